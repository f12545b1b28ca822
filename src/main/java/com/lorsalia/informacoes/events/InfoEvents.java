/*
 * Handles clicks inside the information menu. A click on a non-air item in an inventory whose
 * title equals the configured menu name is cancelled. If the item has a display name, it is
 * compared, ignoring case, against the Nome of each entry under Informacoes. A match sends that
 * entry's Mensagem as chat text that opens its Link on click and shows Descricao on hover, then
 * plays a click sound and closes the inventory.
 */
package com.lorsalia.informacoes.events;

import com.lorsalia.informacoes.Main;
import com.lorsalia.informacoes.json.JSONChatClickEventType;
import com.lorsalia.informacoes.json.JSONChatExtra;
import com.lorsalia.informacoes.json.JSONChatHoverEventType;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InfoEvents implements Listener {

    /**
     * Both fields are read once when the listener is constructed, so Main must have built its
     * InventorysManager before this class is instantiated.
     */
    private FileConfiguration config = Main.getInstance().getConfig();

    private String menuName = Main.getInstance().getInventorysManager().getNameInfo();

    @EventHandler
    void menuInteract(InventoryClickEvent e){
        if (e.getInventory() == null) {
            return;
        }
        if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
            return;
        }

        if (!e.getInventory().getName().equals(menuName)) {
            return;
        }

        // Cancelled before the display-name check so that unnamed items in the menu cannot be
        // taken either.
        e.setCancelled(true);
        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
            return;
        }

        Player p = (Player) e.getWhoClicked();

        for(String path : config.getConfigurationSection("Informacoes").getKeys(false)) {

            ConfigurationSection key = config.getConfigurationSection("Informacoes." + path);
            String name = e.getCurrentItem().getItemMeta().getDisplayName().replace("&", "§");
            String nameItem = key.getString("Nome").replace("&", "§");
            String keyWord = key.getString("Palavra-Chave").replace("&", "§");
            String link = key.getString("Link");
            String description = key.getString("Descricao").replace("&", "§");
            // & becomes § for colour codes and {palavra} is replaced by the converted keyword,
            // e.g. "&aVeja {palavra}" with Palavra-Chave "&bsite" yields "§aVeja §bsite".
            String message = key.getString("Mensagem").replace("&", "§").replace("{palavra}", keyWord);

            JSONChatExtra text = new JSONChatExtra(message);
            text.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT, description);
            text.setClickEvent(JSONChatClickEventType.OPEN_URL, link);

            if (nameItem.equalsIgnoreCase(name)) {
                text.sendToPlayer(p);
                p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
                p.closeInventory();
            }

        }
    }

}
