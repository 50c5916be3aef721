/*
 * Gives Mod Menu a config screen factory that builds the screen from the shared settings object
 * each time it is opened.
 */
package com.github.evmetro.easyarmorswap.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuAPI implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parentScreen) -> EasyarmorswapClient.settings.getConfig(parentScreen);
    }
}
