/*
 * Opens the requirements menu that InventoryRequirement builds for a player sender; the console or
 * any other non-player sender gets a players-only message instead.
 */
package com.lorsalia.informacoes.commands;

import com.lorsalia.informacoes.utils.inventories.InventoryRequirement;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRequirements implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) ((Player) sender).openInventory(new InventoryRequirement().menuRequirements((Player) sender));
        else sender.sendMessage("§b[LB_Informacoes] §cEste comando so pode ser utilizado por jogadores.");
        // True in both branches, so Bukkit never adds its usage message.
        return true;
    }
}
