// Bukkit API stand-in: a plugin with its plugin.yml and a server of its own.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final Server server = new Server();
    private final Map<String, Command> commands = new HashMap<>();
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return new File("plugins", description.getName()); }
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    /**
     * Makes a command for any name; Bukkit gives null unless plugin.yml declares it.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }
}
