// Stand-in: the game's player; messages and sounds are printed.
package net.minecraft;

public class class_1657 {
    private final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1661 method_31548() { return inventory; }

    public class_1304 method_32326(class_1799 stack) {
        class_10192 equippable = (class_10192) stack.method_58694(class_9334.field_54196);
        return equippable == null ? class_1304.field_6173 : equippable.slot();
    }

    /**
     * Prints the message and ignores actionBar, unlike the game.
     */
    public void method_7353(class_2561 message, boolean actionBar) { System.out.println(message); }
    public void method_56078(class_3414 sound) { System.out.println("sound: " + sound.id()); }
}
