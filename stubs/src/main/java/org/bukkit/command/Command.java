// Stand-in for Bukkit's Command and PluginCommand.
package org.bukkit.command;

/**
 * Unhandled commands echo "/label" instead of Bukkit's usage message.
 */
public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void execute(CommandSender sender, String label, String[] args) {
        if (executor == null || !executor.onCommand(sender, this, label, args)) sender.sendMessage("/" + label);
    }
}
