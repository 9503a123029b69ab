package me.seldeno.antibadwords;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class AntiBadWordsTest {
    private final Path config = Paths.get("plugins/AntiBadWords/config.yml");
    private final List<String> log = new ArrayList<>();
    private final AntiBadWords plugin = new AntiBadWords();

    private void enable(String latest) throws Exception {
        Files.write(Paths.get("target/90061"), latest.getBytes());
        // The checker appends its resource id to this base, so it reads the file written above
        // when that id is 90061.
        System.setProperty("antibadwords.update-url", "file:target/");
        Logger.getLogger("AntiBadWords").addHandler(new StreamHandler() {
            public void publish(LogRecord record) { log.add(record.getMessage()); }
        });
        plugin.onEnable();
    }

    private String chat(String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
        plugin.getServer().getPluginManager().callEvent(event);
        return event.getMessage();
    }

    @Test
    public void censorsChatAnswersCommandAndDisables() throws Exception {
        Files.deleteIfExists(config);
        enable("1.0");
        assertEquals("Oh ***** you", chat("Oh SHIT you"));
        assertEquals("Hi", chat("Hi"));
        List<String> lines = new ArrayList<>();
        plugin.getCommand("antibadwords").execute((Player) lines::add, "antibadwords");
        assertEquals("\u00a76Name : \u00a7fAntiBadWords", lines.get(1));
        assertEquals(7, lines.size());
        plugin.onDisable();
        assertNull(AntiBadWords.get());
        assertTrue(log.contains("There is not a new update available."));
    }

    @Test
    public void keepsAnEditedConfigAndFindsAnUpdate() throws Exception {
        Files.createDirectories(config.getParent());
        Files.write(config, "Banned-Words: [darn, heck]\nReplacement: '#'".getBytes());
        enable("9.9");
        assertEquals("# it, #", chat("Darn it, HECK"));
        // Enabling has to add the version entry to the user's file without resetting the words
        // used above.
        assertTrue(new String(Files.readAllBytes(config)).contains("version: '1.0'"));
        assertTrue(log.contains("There is a new update available."));
    }
}
