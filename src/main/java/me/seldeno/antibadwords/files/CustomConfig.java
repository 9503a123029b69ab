// The plugin's config.yml in its data folder.
package me.seldeno.antibadwords.files;

import java.io.File;
import java.io.IOException;

import me.seldeno.antibadwords.AntiBadWords;

import org.bukkit.configuration.file.YamlConfiguration;

public class CustomConfig {

    private static File file;
    private static YamlConfiguration customFile;

    /**
     * get and save use the fields set here, so setup must run first; before it, get returns null.
     */
    public static void setup() {
        file = new File(AntiBadWords.get().getDataFolder(), "config.yml");
        customFile = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration get() {
        return customFile;
    }

    public static void save() {
        try {
            customFile.save(file);
        } catch (IOException e) {
            // A failed save is only logged, so callers cannot tell that the file was not written.
            AntiBadWords.get().getLogger().severe("Could not save config.yml: " + e);
        }
    }
}
