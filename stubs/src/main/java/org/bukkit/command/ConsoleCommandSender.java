// Stand-in for Bukkit's ConsoleCommandSender: prints to standard output.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { System.out.println("console: " + message); }
}
