// Reads a resource's latest version from SpigotMC, or the site in antibadwords.update-url.
package me.seldeno.antibadwords;

import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

    private final JavaPlugin plugin;
    private final String url;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        // When the property is set it replaces the SpigotMC base, and the id is appended as text,
        // so the base file:target/ with id 90061 gives file:target/90061.
        this.url = System.getProperty("antibadwords.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        plugin.getServer().getScheduler().runTaskAsynchronously(plugin, () -> {
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // Only the first whitespace-separated token is passed on, so a body of "1.0\n"
                // yields "1.0".
                consumer.accept(scanner.next());
            } catch (Exception e) {
                // Any failure, including an empty body, is only logged, and the consumer is not
                // called.
                plugin.getLogger().warning("Unable to check for updates: " + e);
            }
        });
    }
}
