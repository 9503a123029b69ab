// Bukkit API stand-in: a YAML file's values and defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            config.values.putAll(new Yaml().load(reader));
        } catch (IOException e) {
            // no file yet: empty
        }
        return config;
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public YamlConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    /**
     * Paths are flat keys here, so a dotted path does not reach into nested sections as it does in
     * Bukkit.
     */
    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        for (Object item : (List<?>) values.getOrDefault(path, list)) list.add(String.valueOf(item));
        return list;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) { new Yaml().dump(values, writer); }
    }
}
