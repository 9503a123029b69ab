// Bukkit API stand-in: the details in plugin.yml.
package org.bukkit.plugin;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    public String getName() { return (String) yaml.get("name"); }
    public String getVersion() { return (String) yaml.get("version"); }
    public String getMain() { return (String) yaml.get("main"); }
    public String getDescription() { return (String) yaml.get("description"); }
    /**
     * Reads only the author key; Bukkit also reads an authors list.
     */
    public List<Object> getAuthors() { return Collections.singletonList(yaml.get("author")); }
}
