// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final Set<ItemFlag> flags = new HashSet<>();

    public boolean hasDisplayName() { return displayName != null; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void setLore(List<String> lore) { this.lore = lore; }

    /**
     * The restriction flag is ignored, so no level is rejected as Bukkit can.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }

    public void addItemFlags(ItemFlag... itemFlags) { Collections.addAll(flags, itemFlags); }

    @Override
    public String toString() { return "name=\"" + displayName + "\" lore=" + lore + " enchants=" + enchants + " flags=" + flags; }
}
