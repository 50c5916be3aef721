// Stand-in: the game's player inventory handler; slots 5..8 are the armour, head to feet.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        class_1661 crafting = new class_1661();
        for (int i = 0; i < 46; i++) {
            field_7761.add(i < 5 ? new class_1735(crafting, i) : new class_1735(inventory, i < 9 ? 44 - i : i < 36 ? i : i < 45 ? i - 36 : 40));
        }
    }
}
