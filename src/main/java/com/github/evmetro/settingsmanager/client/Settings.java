/*
 * Reads and writes on/off options as text in a Properties file and builds a screen with one toggle
 * button per option. Call setup first, because every later step uses the file it sets.
 * loadFromFile and add may run in either order, and both keep a value read from the file over a
 * default. cleanup then drops keys that no add declared and writes the file. get answers only for
 * declared keys, and each button press flips one value and saves at once.
 */
package com.github.evmetro.settingsmanager.client;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

// Boolean options, kept in config/<fileName>.properties, and their config screen.
public class Settings {
    /**
     * Each value is stored as the text "true" or "false". Keys read from the file stay here, even
     * undeclared ones, until cleanup.
     */
    private final Properties values = new Properties();
    // key -> name, description
    private final Map<String, String[]> options = new LinkedHashMap<>();
    private String name;
    /**
     * Each add overwrites this, so the screen title is the page of the last option added.
     */
    private String page;
    private File file;

    public Settings setup(String name, String fileName) {
        this.name = name;
        file = new File("config", fileName + ".properties");
        return this;
    }

    public void loadFromFile() {
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * A repeated key replaces its name and description but keeps its place in the order and its
     * current value.
     */
    public void add(String key, String page, String parent, boolean defaultValue, String name, String description) {
        this.page = page;
        options.put(key, new String[] {name, description});
        values.putIfAbsent(key, String.valueOf(defaultValue));
    }

    public Settings cleanup() {
        // Drops keys read from the file that no add declared, such as a leftover stale=1, before
        // writing.
        values.keySet().retainAll(options.keySet());
        save();
        return this;
    }

    public boolean get(String key, boolean fallback) {
        // Any stored text other than "true" in any letter case reads as false, for example "yes".
        return options.containsKey(key) ? Boolean.parseBoolean(values.getProperty(key)) : fallback;
    }

    private void save() {
        // Creates the folder first, so opening the writer does not fail when config is missing.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            // name is written as a comment line at the top of the file.
            values.store(writer, name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private class_2561 label(String key) {
        return class_2561.method_30163(options.get(key)[0] + ": " + (get(key, false) ? "ON" : "OFF"));
    }

    public class_437 getConfig(class_437 parent) {
        return new class_437(class_2561.method_30163(page)) {
            @Override
            protected void method_25426() {
                // y += 24 runs before each button, so the first button lands at 64 and the next at
                // 88. With one option, Done sits at 64 + 48 = 112.
                int y = 40;
                for (String key : options.keySet()) {
                    method_37063(class_4185.method_46430(label(key), button -> {
                        // Reads, flips and stores the value, relabels this button from the new
                        // value, and saves on every press.
                        values.setProperty(key, String.valueOf(!get(key, false)));
                        button.method_25355(label(key));
                        save();
                    }).method_46434(100, y += 24, 200, 20).method_46431()).method_47400(class_7919.method_47407(class_2561.method_30163(options.get(key)[1])));
                }
                method_37063(class_4185.method_46430(class_2561.method_30163("Done"), button -> method_25419()).method_46434(100, y + 48, 200, 20).method_46431());
            }

            @Override
            public void method_25419() {
                // Goes back to the screen that was passed to getConfig.
                field_22787.method_1507(parent);
            }
        };
    }
}
