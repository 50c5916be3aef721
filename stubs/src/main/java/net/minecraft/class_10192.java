// Stand-in: the game's equippable component, following from the item's id.
package net.minecraft;

public record class_10192(class_1304 slot, Sound comp_3175) {
    public record Sound(class_3414 comp_349) {}

    /**
     * Guessed from the id path here, whereas the game reads item data.
     */
    static class_10192 of(class_2960 item) {
        String p = item == null ? "" : item.path();
        int slot = p.matches(".*_(helmet|head)|carved_pumpkin") ? 4 : p.matches(".*_chestplate|elytra") ? 3 : p.endsWith("_leggings") ? 2 : p.endsWith("_boots") ? 1 : 0;
        return slot == 0 ? null : new class_10192(class_1304.values()[slot], new Sound(new class_3414(class_2960.method_60655(item.namespace(), "equip." + p))));
    }
}
