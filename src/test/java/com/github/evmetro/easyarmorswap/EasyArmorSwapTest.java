/*
 * Writes a properties file into config, feeds typed actions to the launcher through standard
 * input, and asserts on the printed inventory and screen and on the file left behind. play
 * overwrites the file before each run, so every call starts from the settings it is given.
 */
package com.github.evmetro.easyarmorswap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import standin.Launcher;

// Runs the mod as the README does, with these actions; returns what the user sees.
class EasyArmorSwapTest {
    /**
     * A relative path, so it resolves against the working directory, as Settings does.
     */
    static final Path CONFIG = Path.of("config/EasyArmorSwap.properties");
    /**
     * Inventory slot 36 is the worn feet slot. Slots 0 and 1 hold spare boots and an elytra.
     */
    static final String BOOTS = "put 0 minecraft:iron_boots\nput 1 minecraft:elytra\nput 36 minecraft:golden_boots\n";
    /**
     * The leading blank line keeps the first put on its own line when appended after another
     * action. click 36 is a menu index that maps to inventory slot 0, which holds the pumpkin, and
     * 39 is the head slot.
     */
    static final String PUMPKIN = "\nput 0 minecraft:carved_pumpkin\nput 39 minecraft:iron_helmet\nclick 36";

    static String play(String config, String actions) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen));
        // The launcher reads one action per line until this input runs out.
        System.setIn(new ByteArrayInputStream(actions.getBytes()));
        Launcher.main(null);
        System.setOut(out);
        return seen.toString();
    }

    @Test
    void swapsOnlyWithWornPiece() throws Exception {
        // click 36 swaps the iron boots from slot 0 with the worn golden boots. click 37, on the
        // elytra, finds no worn chest piece, so the default shift-click runs and prints slot 37.
        String seen = play("", BOOTS + "click 36\nclick 37");
        assertTrue(seen.contains("iron_boots\ninventory: 0=minecraft:golden_boots x1 1=minecraft:elytra x1 36=minecraft:iron_boots") && seen.contains("slot 37"));
    }

    @Test
    void refusesStackedPiece() throws Exception {
        // Two iron boots stacked in slot 0 are refused with a message and left in place.
        assertTrue(play("", BOOTS + "put 0 minecraft:iron_boots 2\nclick 36").contains("§cCannot wear stacked items!\ninventory: 0=minecraft:iron_boots x2"));
    }

    @Test
    void onlySwapArmorFromSavedSettings() throws Exception {
        // With onlyArmor=true the pumpkin is not swapped and the default runs, and stale is
        // removed from the saved file. With no settings, the pumpkin is worn and its equip sound
        // plays.
        assertTrue(play("onlyArmor=true\nstale=1", PUMPKIN).contains("slot 36") && Files.readString(CONFIG).endsWith("\nonlyArmor=true\n"));
        assertTrue(play("", PUMPKIN).contains("equip.carved_pumpkin"));
    }

    @Test
    void configScreenTogglesAndSaves() throws Exception {
        // config opens the screen, press 0 toggles the only option, and press 1 is Done, which
        // returns to Inventory before the pumpkin actions.
        String seen = play("", "config\npress 0\npress 1" + PUMPKIN);
        assertTrue(seen.contains("Settings\n  [0] Only Swap Armor: OFF (Only swaps") && seen.contains(": ON (Only"));
        assertTrue(seen.contains("Inventory\ndefault") && Files.readString(CONFIG).endsWith("\nonlyArmor=true\n"));
    }

    @Test
    void serverClickIsOnlyCancelled() throws Exception {
        // server clicks the server player's menu directly. Slot 36 must be cancelled with no
        // default and no sound, while 37 still runs the default.
        String seen = play("", BOOTS + "server 36\nserver 37");
        assertTrue(seen.contains("slot 37") && !seen.contains("slot 36") && !seen.contains("sound"));
    }
}
