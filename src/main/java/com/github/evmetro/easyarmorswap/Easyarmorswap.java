/*
 * Common mod entry point whose initialization hook is empty and does no setup.
 */
package com.github.evmetro.easyarmorswap;

import net.fabricmc.api.ModInitializer;

public class Easyarmorswap implements ModInitializer {

    @Override
    public void onInitialize() {

    }
}
