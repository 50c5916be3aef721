// Stand-in: the game's item stack.
package net.minecraft;

public record class_1799(class_2960 method_7909, int method_7947) {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    public boolean method_7960() { return method_7909 == null || method_7947 <= 0; }
    /**
     * Only the equippable type answers, and it is derived from the id.
     */
    public <T> T method_58694(Object type) { return (T) (type == class_9334.field_54196 ? class_10192.of(method_7909) : null); }
    public String toString() { return method_7909 + " x" + method_7947; }
}
