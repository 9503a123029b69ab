/*
 * Censors chat and reports plugin details as a Bukkit plugin. On enable it sets the shared static
 * instance, starts an update check, registers itself as both chat listener and command executor,
 * and fills the custom config with default banned words, replacement text and version. Chat
 * handling reads that config on every message, so it depends on onEnable having set it up first.
 */
package me.seldeno.antibadwords;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.*;

import me.seldeno.antibadwords.files.CustomConfig;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiBadWords extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Set in onEnable and cleared in onDisable, so get() returns null outside that window.
     */
    private static AntiBadWords instance;
    public static AntiBadWords get() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;

        Logger logger = getLogger();
        // The callback treats any version string not equal to ours, ignoring case, as a new
        // update, whether it is newer or not.
        new UpdateChecker(this, 90061).getVersion(version -> {
            // Compare the most recent version response to our current version.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                // We are running the latest version
                logger.info("There is not a new update available.");
            } else {
                // A new version is available
                logger.info("There is a new update available.");
            }
        });

        getLogger().info("Plugin is enable");
        // The same object serves as executor and listener, so onCommand and onPlayerChat both live
        // in this class.
        getCommand("antibadwords").setExecutor(this);
        getServer().getPluginManager().registerEvents(this, this);

        PluginDescriptionFile pdf = this.getDescription();

        String[] BadWords = {"asshole", "bitch", "fuck", "motherfucker", "anal", "jerk", "pussy", "dick", "penis", "vagina", "bastard", "shit", "cunt"};

        // Defaults are registered first; copyDefaults(true) then copies only the keys missing from
        // the file before saving, so values an admin already edited are kept.
        CustomConfig.setup();
        CustomConfig.get().addDefault("Banned-Words", Arrays.asList(BadWords));
        CustomConfig.get().addDefault("Replacement", "*****");
        CustomConfig.get().addDefault("Config created on version", pdf.getVersion());

        CustomConfig.get().options().copyDefaults(true);
        CustomConfig.save();
    }

    @Override
    public void onDisable() {
        instance = null;
        getLogger().info("Plugin is disable!");
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // Words are split on single spaces, and each word is matched against each banned word as a
        // substring, so "shitty" matches "shit".
        String[] msg = e.getMessage().split(" ");
        List<String> censored = CustomConfig.get().getStringList("Banned-Words");

        // The word array comes from the original message, so each match rewrites the current
        // message again, and earlier replacements persist.
        for(String word : msg) {
            for(String bword : censored) {
                if(word.toLowerCase().contains(bword)) {
                    e.getMessage().toLowerCase().replace(bword, CustomConfig.get().getString("Replacement"));
                    // Example with defaults: "Oh SHIT" gives the word "SHIT", which lowercases to
                    // contain "shit", and the message becomes "Oh *****".
                    e.setMessage(e.getMessage().replaceAll("(?i)" + Pattern.quote(bword), Matcher.quoteReplacement(CustomConfig.get().getString("Replacement"))));
                }
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        PluginDescriptionFile pdf = this.getDescription();

            // Players get the info block as chat lines. Any other sender, such as the console,
            // gets it on standard output with the colour codes inline.
            if (sender instanceof Player) {
                Player p = (Player) sender;

                p.sendMessage(ChatColor.GOLD + "|----------------------------------------------|");
                p.sendMessage(ChatColor.GOLD + "Name : " + ChatColor.WHITE + pdf.getName());
                p.sendMessage(ChatColor.GOLD + "Creator : " + ChatColor.WHITE + pdf.getAuthors());
                p.sendMessage(ChatColor.GOLD + "Version : " + ChatColor.WHITE + pdf.getVersion());
                p.sendMessage(ChatColor.GOLD + "Description : " + ChatColor.WHITE + pdf.getDescription());
                p.sendMessage(ChatColor.GOLD + "Donate : " + ChatColor.WHITE + "https://paypal.me/example-donation");
                p.sendMessage(ChatColor.GOLD + "|----------------------------------------------|");
            } else {
                System.out.println(ChatColor.GOLD + "|--------------------------------------------------|");
                System.out.println(ChatColor.GOLD + "Name : " + ChatColor.WHITE + pdf.getName());
                System.out.println(ChatColor.GOLD + "Creator : " + ChatColor.WHITE + pdf.getAuthors());
                System.out.println(ChatColor.GOLD + "Version : " + ChatColor.WHITE + pdf.getVersion());
                System.out.println(ChatColor.GOLD + "Description : " + ChatColor.WHITE + pdf.getDescription());
                System.out.println(ChatColor.GOLD + "Donate : " + ChatColor.WHITE + "https://paypal.me/example-donation");
                System.out.println(ChatColor.GOLD + "|--------------------------------------------------|");

        }

        return true;
    }
}
