// Stand-in: the game's slot.
package net.minecraft;

public record class_1735(class_1661 inventory, int method_34266) {
    public boolean method_7681() { return !method_7677().method_7960(); }
    public class_1799 method_7677() { return inventory.stacks[method_34266]; }
    /**
     * Empty here, whereas the game marks the inventory changed.
     */
    public void method_7668() {}
}
