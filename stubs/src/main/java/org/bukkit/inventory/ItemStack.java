// Stand-in for Bukkit 1.8's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    private final short data;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public Material getType() { return type; }

    public ItemMeta getItemMeta() {
        // Gives the stored meta itself, where Bukkit gives a copy.
        if (meta == null) meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return type + ":" + data + " " + getItemMeta(); }
}
