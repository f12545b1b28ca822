/*
 * Lays out the requirements menu for a player, with one item for each direct child of the
 * Requisitos config section, placed at its Slot. The title and row count come from
 * InventorysManager at construction. Each entry is a built item with optional glow, a SkullAPI
 * head, or the viewer's own head.
 */
package com.lorsalia.informacoes.utils.inventories;

import com.lorsalia.informacoes.Main;
import com.lorsalia.informacoes.utils.ItemBuilder;
import com.lorsalia.informacoes.utils.SkullAPI;
import com.lorsalia.informacoes.utils.inventories.manager.InventorysManager;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class InventoryRequirement {
	/**
	 * Initialized when the object is built, which needs Main's instance and manager ready; title
	 * and size stay fixed for this object afterwards.
	 */
	private FileConfiguration config = Main.getInstance().getConfig();
	private InventorysManager inventorysManager = Main.getInstance().getInventorysManager();
	
	private String menuName = inventorysManager.getNameRequirements();
	private int menuSize = inventorysManager.getSizeRequirements();
	
	public Inventory menuRequirements(Player p) {
		// Size is rows times nine, so Tamanho 4 gives 36 slots.
		Inventory inv = Bukkit.createInventory(null, menuSize * 9, menuName);
		for(String path : config.getConfigurationSection("Requisitos").getKeys(false)) {
			ConfigurationSection key = config.getConfigurationSection("Requisitos." + path);
			String name = key.getString("Nome").replace("&", "§");
			String skullURL = key.getString("Skull-URL");
			List<String> lore = key.getStringList("Lore");
			lore = lore.stream().map(l -> l.replace("&", "§")).collect(Collectors.toList());
			// Evaluated before the skull check, so every entry needs a valid material name or
			// valueOf throws.
			Material material = Material.valueOf(key.getString("Item.Material"));
			int data = key.getInt("Item.Data");
			int slot = key.getInt("Slot");
			boolean glow = key.getBoolean("Glow");
			boolean skull = key.getBoolean("Skull");
			// Damage 3 makes SKULL_ITEM a player head, owned by the viewer and used only when
			// Skull-URL is Player.
			ItemStack playerHead = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) playerHead.getItemMeta();
			meta.setDisplayName(name);
			meta.setLore(lore);
			meta.setOwner(p.getName());
			playerHead.setItemMeta(meta);
			if(skull) {
				// "Player" shows the viewing player's own head
				if(skullURL.equalsIgnoreCase("Player")) inv.setItem(slot, playerHead);
				else inv.setItem(slot, new ItemBuilder(SkullAPI.getSkull(skullURL)).setName(name).setLore(lore).build());
			}else {
				inv.setItem(slot, new ItemBuilder(material, 1, data).setName(name).setLore(lore).addGlow(glow).build());
			}
		}
		return inv;
	}
}
