// Stand-in: the game's interaction manager.
package net.minecraft;

public class class_636 {
    /**
     * Ignores syncId and sends nothing to a server, unlike the game.
     */
    public void method_2906(int syncId, int slotIndex, int button, class_1713 actionType, class_1657 player) {
        player.field_7498.method_30010(slotIndex, button, actionType, player);
    }
}
