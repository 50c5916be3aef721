// Stand-in: the game's screen; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_4185> children = new ArrayList<>();
    protected class_310 field_22787;
    public class_437(class_2561 title) { this.title = title; }

    protected void method_25426() {}

    protected class_4185 method_37063(class_4185 child) {
        children.add(child);
        return child;
    }

    /**
     * Empty here, whereas the game's screen closes to no screen.
     */
    public void method_25419() {}
}
