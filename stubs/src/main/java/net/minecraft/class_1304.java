// Stand-in: the game's equipment targets; none, then feet (1) to head (4).
package net.minecraft;

public enum class_1304 {
    field_6173, FEET, LEGS, CHEST, HEAD;
    public int method_63622() { return ordinal(); }
}
