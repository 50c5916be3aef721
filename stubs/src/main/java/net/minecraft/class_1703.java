// Stand-in: the game's screen handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public int field_7763;
    public class_1799 cursor = class_1799.EMPTY;

    /**
     * Only shift-click and a plain cursor swap are modelled here, unlike the game.
     */
    public void method_30010(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            System.out.println("default shift-click ran for slot " + slotIndex);
        } else {
            class_1799 taken = slot.method_7677();
            slot.inventory().stacks[slot.method_34266()] = cursor;
            cursor = taken;
        }
    }
}
