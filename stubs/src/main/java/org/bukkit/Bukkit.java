// Stand-in for Bukkit's entry point, and the stand-in server's start (main; see the README).
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final Map<String, Player> players = new HashMap<>();
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) type(in.nextLine());
    }

    public static void load(InputStream pluginYml) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
        pluginManager = new PluginManager();
        players.clear();
        plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugin.setEnabled(true);
    }

    public static void type(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
        } else if (words[0].equals("click")) {
            Inventory open = players.get(words[1]).getOpenInventory();
            InventoryClickEvent click = new InventoryClickEvent(players.get(words[1]), open, open == null ? null : open.getItem(Integer.parseInt(words[2])));
            pluginManager.callEvent(click);
            if (click.isCancelled()) System.out.println(words[1] + " click cancelled");
        } else {
            CommandSender sender = words[0].equals("console") ? console : players.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList()));
            dispatchCommand(sender, line.substring(line.indexOf('/') + 1).trim());
        }
    }

    public static ConsoleCommandSender getConsoleSender() { return console; }

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * The owner is dropped; Bukkit keeps it as the holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

    public static void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Only this plugin's commands resolve, and none once it is disabled; Bukkit also finds
        // built-in and other plugins' commands.
        Command command = plugin.isEnabled() ? plugin.getCommand(words[0]) : null;
        // tellraw prints the JSON to the named player instead of running the vanilla command.
        if (words[0].equals("tellraw") && players.containsKey(words[1])) players.get(words[1]).tellraw(commandLine.split(" ", 3)[2]);
        else if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
