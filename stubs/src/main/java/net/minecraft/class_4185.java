// Stand-in: the game's button, its own builder; nothing is drawn.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public final Consumer<class_4185> press;
    public class_7919 tooltip;
    class_2561 message;

    class_4185(class_2561 message, Consumer<class_4185> press) {
        this.message = message;
        this.press = press;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> press) { return new class_4185(message, press); }

    /**
     * Ignores position and size, which the game's builder applies.
     */
    public class_4185 method_46434(int x, int y, int width, int height) { return this; }
    public class_4185 method_46431() { return this; }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_2561 method_25369() { return message; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
}
