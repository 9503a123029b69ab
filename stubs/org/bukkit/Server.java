// Bukkit server stand-in: main runs the plugin with each argument: /cmd (player), >cmd (console) or chat.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Returns a new scheduler on each call, whereas Bukkit's server hands out one shared
     * scheduler.
     */
    public BukkitScheduler getScheduler() { return new BukkitScheduler(); }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
        plugin.onEnable();
        Player player = message -> System.out.println("[to Player] " + message);
        for (String arg : args) {
            if (arg.startsWith("/") || arg.startsWith(">")) {
                plugin.getCommand(arg.substring(1)).execute(arg.startsWith("/") ? player : (CommandSender) System.out::println, arg.substring(1));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(arg);
                plugin.getServer().getPluginManager().callEvent(event);
                System.out.println("<Player> " + event.getMessage());
            }
        }
        plugin.onDisable();
    }
}
