/*
 * Hooks the head of class_1703's method_30010 for field_7794 clicks. For a class_3222 player it
 * only cancels when shouldCancel agrees. Otherwise it runs shiftEquip with isSwapping raised and
 * cancels on true.
 */
package com.github.evmetro.easyarmorswap.mixin;

import com.github.evmetro.easyarmorswap.client.EasyarmorswapClient;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public class ArmorSwap {
    // Guards against re-entry while the swap's own clicks are being processed
    @Unique
    private static boolean isSwapping = false;

    @Inject(method = "method_30010", at = @At("HEAD"), cancellable = true)
    public void shiftEquipArmor(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci){
        // Every other action type returns here, including the field_7790 that swapSlots uses.
        if (actionType != class_1713.field_7794) return;
        if (isSwapping) {
            ci.cancel();
            return;
        }
        class_1703 handler = (class_1703)(Object) this;

        // No swap is performed here; only the cancel decision applies.
        if (player instanceof class_3222) {
            if (EasyarmorswapClient.shouldCancel(slotIndex, player, handler)) ci.cancel();
            return;
        }

        // isSwapping is static, so every handler instance shares it while shiftEquip runs.
        isSwapping = true;
        if (EasyarmorswapClient.shiftEquip(slotIndex, (class_746) player, handler)) ci.cancel();
        isSwapping = false;
    }
}
