// Stand-in: the game client.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();
    public class_437 screen;
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }

    /**
     * Unlike the game's client, a null screen throws here.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.field_22787 = this;
        screen.children.clear();
        screen.method_25426();
    }
}
