// Stand-in for Bukkit 1.8's Inventory.
package org.bukkit.inventory;

/**
 * Concrete and built directly, while Bukkit's Inventory is an interface obtained from
 * Bukkit.createInventory.
 */
public class Inventory {
    private final String name;
    private final ItemStack[] items;

    public Inventory(int size, String name) {
        this.name = name;
        this.items = new ItemStack[size];
    }

    public String getName() { return name; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    @Override
    public String toString() {
        String text = "\"" + name + "\" (" + items.length + " slots)";
        for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text += "\n  slot " + slot + ": " + items[slot];
        return text;
    }
}
