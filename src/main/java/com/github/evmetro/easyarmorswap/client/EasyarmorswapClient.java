/*
 * Client setup loads the EasyArmorSwap settings and registers the onlyArmor option. shiftEquip and
 * shouldCancel later read that option through the static settings field, so onInitializeClient
 * must run before either is called. Both methods run the same chain of checks on a shift-click in
 * a class_1723 handler. shiftEquip then swaps through swapSlots, plays the sound from
 * getEquipSound and reports whether to cancel the click, while shouldCancel only reports that
 * decision. isArmor is the allowlist used when onlyArmor reads true.
 */
package com.github.evmetro.easyarmorswap.client;

import com.github.evmetro.settingsmanager.client.Settings;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EasyarmorswapClient implements ClientModInitializer {
    public static final Logger console = LogManager.getLogger("CrosshairFX");
    /**
     * Null until onInitializeClient assigns it; shiftEquip, shouldCancel and the Mod Menu screen
     * factory read it without a null check.
     */
    public static Settings settings;

    @Override
    public void onInitializeClient() {
        console.info("[EasyArmorSwap] Loading config...");
        settings = new Settings().setup("EasyArmorSwap", "EasyArmorSwap");
        settings.loadFromFile();

        createConfig();
        // cleanup returns a Settings object that replaces the field, so every later reader sees
        // that result.
        settings = settings.cleanup();

        console.info("EasyArmorSwap is now loaded!");
    }

    public void createConfig() {
        final String mainPage = "Easy Armor Swap Settings";

        // Registers the key that shiftEquip and shouldCancel query before consulting isArmor.
        settings.add("onlyArmor", mainPage, "none", false, "Only Swap Armor", "Only swaps armor such as helmets, chestplates, leggings, boots, and elytra. Ignores items like carved pumpkins and player heads");
    }

    /**
     * Returns true when the caller should cancel the original click, both after a completed swap
     * and when a stacked item is refused; false leaves the click to the game.
     */
    public static boolean shiftEquip(int slotIndex, class_746 player, class_1703 handler) {
        // Guards the field_7761.get call below, so a negative index or one equal to the list size
        // returns false instead of throwing.
        if (slotIndex < 0 || slotIndex >= handler.field_7761.size()) {
            return false;
        }
        if (!(handler instanceof class_1723)) {
            return false;
        }
        class_1735 clickedSlot = handler.field_7761.get(slotIndex);

        if (!clickedSlot.method_7681()) {
            return false;
        }
        // Only inventory slots with index 35 or below can start a swap, not crafting slots 0 to 4.
        if (slotIndex < 5 || clickedSlot.method_34266() > 35) {
            return false;
        }

        class_1799 stack = clickedSlot.method_7677();
        // method_32326 picks the equipment slot for the stack; a field_6173 result means there is
        // no target and the click is left alone.
        class_1304 slot = player.method_32326(stack);
        if (slot == class_1304.field_6173) {
            return false;
        }
        // Inventory index of the matching armor slot
        int newSlotNum = slot.method_63622() + 35;

        class_1661 inv = player.method_31548();

        if (settings.get("onlyArmor", true)){
            if (!isArmor(stack)){
                return false;
            }
        }

        // The swap goes ahead only when the target inventory slot fails method_7960; otherwise
        // false lets the game's own shift-click run.
        if (inv.method_5438(newSlotNum).method_7960()) {
            return false;
        }

        // Refuses clicked stacks of more than one item, but still returns true so the click is
        // cancelled.
        if (stack.method_7947() > 1) {
            player.method_7353(class_2561.method_30163("§cCannot wear stacked items!"), true);
            return true;
        }

        // 44 - newSlotNum turns the inventory index into the screen slot number; slotIndex is
        // already a screen slot number and is passed unchanged.
        swapSlots(slotIndex, 44 - newSlotNum);
        // getEquipSound yields null when the stack has no field_54196 component or the lookup
        // throws.
        player.method_56078(getEquipSound(stack));

        clickedSlot.method_7668();
        handler.field_7761.get(44 - newSlotNum).method_7668();
        return true;
    }

    /**
     * Repeats every check of shiftEquip except the stack-size check and changes nothing. Given the
     * same state, it returns true exactly where shiftEquip would, stacked items included.
     */
    public static boolean shouldCancel(int slotIndex, class_1657 player, class_1703 handler) {
        if (slotIndex < 0 || slotIndex >= handler.field_7761.size()) {
            return false;
        }
        if (!(handler instanceof class_1723)) {
            return false;
        }
        class_1735 clickedSlot = handler.field_7761.get(slotIndex);

        if (!clickedSlot.method_7681()) {
            return false;
        }
        if (slotIndex < 5 || clickedSlot.method_34266() > 35) {
            return false;
        }

        class_1799 stack = clickedSlot.method_7677();
        class_1304 slot = player.method_32326(stack);
        if (slot == class_1304.field_6173) {
            return false;
        }
        int newSlotNum = slot.method_63622() + 35;

        class_1661 inv = player.method_31548();

        if (settings.get("onlyArmor", true)){
            if (!isArmor(stack)){
                return false;
            }
        }

        return !inv.method_5438(newSlotNum).method_7960();
    }

    /**
     * Returns comp_349 of the field_54196 component's comp_3175 value; a missing component or any
     * exception yields null.
     */
    private static class_3414 getEquipSound(class_1799 stack) {
        try {
            class_10192 equippable = stack.method_58694(class_9334.field_54196);
            if (equippable == null) {
                return null;
            }
            return equippable.comp_3175().comp_349();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compares the item's registry id from class_7923.field_41178 against a fixed list of
     * minecraft-namespace ids, so items from any other namespace return false. The list is rebuilt
     * on every call.
     */
    private static boolean isArmor(class_1799 stack) {
        List<class_2960> armorIds = List.of(
                class_2960.method_60655("minecraft", "leather_helmet"),
                class_2960.method_60655("minecraft", "chainmail_helmet"),
                class_2960.method_60655("minecraft", "iron_helmet"),
                class_2960.method_60655("minecraft", "golden_helmet"),
                class_2960.method_60655("minecraft", "diamond_helmet"),
                class_2960.method_60655("minecraft", "netherite_helmet"),
                class_2960.method_60655("minecraft", "copper_helmet"),
                class_2960.method_60655("minecraft", "turtle_helmet"),

                class_2960.method_60655("minecraft", "leather_chestplate"),
                class_2960.method_60655("minecraft", "chainmail_chestplate"),
                class_2960.method_60655("minecraft", "iron_chestplate"),
                class_2960.method_60655("minecraft", "golden_chestplate"),
                class_2960.method_60655("minecraft", "diamond_chestplate"),
                class_2960.method_60655("minecraft", "netherite_chestplate"),
                class_2960.method_60655("minecraft", "copper_chestplate"),
                class_2960.method_60655("minecraft", "elytra"),

                class_2960.method_60655("minecraft", "leather_leggings"),
                class_2960.method_60655("minecraft", "chainmail_leggings"),
                class_2960.method_60655("minecraft", "iron_leggings"),
                class_2960.method_60655("minecraft", "golden_leggings"),
                class_2960.method_60655("minecraft", "diamond_leggings"),
                class_2960.method_60655("minecraft", "netherite_leggings"),
                class_2960.method_60655("minecraft", "copper_leggings"),

                class_2960.method_60655("minecraft", "leather_boots"),
                class_2960.method_60655("minecraft", "chainmail_boots"),
                class_2960.method_60655("minecraft", "iron_boots"),
                class_2960.method_60655("minecraft", "golden_boots"),
                class_2960.method_60655("minecraft", "diamond_boots"),
                class_2960.method_60655("minecraft", "netherite_boots"),
                class_2960.method_60655("minecraft", "copper_boots")
        );
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return armorIds.contains(id);
    }

    // Swaps two slots by picking up, placing and putting back through the interaction manager
    public static void swapSlots(int slotA, int slotB) {
        // Uses the global client instance rather than a passed-in player, and sends nothing if the
        // player or interaction manager is missing.
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_636 manager = client.field_1761;

        if (player == null || manager == null) {
            return;
        }

        // Each click uses button 0 and action field_7790 on player.field_7498's field_7763, so
        // swapping screen slot 20 with slot 6 sends clicks to 20, 6, 20.
        manager.method_2906(player.field_7498.field_7763, slotA, 0, class_1713.field_7790, player);
        manager.method_2906(player.field_7498.field_7763, slotB, 0, class_1713.field_7790, player);
        manager.method_2906(player.field_7498.field_7763, slotA, 0, class_1713.field_7790, player);
    }
}
