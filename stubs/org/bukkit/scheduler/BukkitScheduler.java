// Bukkit API stand-in: runs a task at once.
package org.bukkit.scheduler;

public class BukkitScheduler {
    public void runTaskAsynchronously(Object plugin, Runnable task) { task.run(); }
}
