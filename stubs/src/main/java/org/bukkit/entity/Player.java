// Stand-in for Bukkit's Player: prints what the player gets.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private Inventory openInventory;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    /**
     * Only listed names count; Bukkit also grants operator and default permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) { print(": " + message); }

    public void tellraw(String json) { print(" json: " + json); }

    /**
     * Always null here, unlike a real player.
     */
    public Object getLocation() { return null; }

    public void playSound(Object location, Sound sound, float volume, float pitch) { print(" sound: " + sound); }

    public void openInventory(Inventory inventory) { print(" opens " + (openInventory = inventory)); }

    public Inventory getOpenInventory() { return openInventory; }

    public void closeInventory() {
        print(" closes \"" + openInventory.getName() + "\"");
        openInventory = null;
    }

    private void print(String text) { System.out.println(name + text); }
}
