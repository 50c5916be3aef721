// Stand-in: the game's player inventory; 36..39 are the armour, feet to head.
package net.minecraft;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];
    { java.util.Arrays.fill(stacks, class_1799.EMPTY); }
    public class_1799 method_5438(int index) { return stacks[index]; }
}
