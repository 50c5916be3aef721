// Stand-in: the game's item component types.
package net.minecraft;

public interface class_9334 {
    Object field_54196 = new Object();
}
