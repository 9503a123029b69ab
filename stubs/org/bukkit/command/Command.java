// Bukkit API stand-in: a command runs its executor; false sends the usage.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void execute(CommandSender sender, String label) {
        if (!executor.onCommand(sender, this, label, new String[0])) sender.sendMessage("/" + label);
    }
}
