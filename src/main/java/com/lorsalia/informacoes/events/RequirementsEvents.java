/*
 * Does for the requirements menu what the information handler does, reading entries under
 * Requisitos and matching against the title from getNameRequirements. Clicks in that inventory are
 * cancelled. For a named item, every entry whose Nome equals the item's display name, ignoring
 * case, has its Mensagem sent as chat text that shows Descricao on hover and opens Link on click.
 * This is followed by a click sound and closing the inventory.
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

public class RequirementsEvents implements Listener {

    private FileConfiguration config = Main.getInstance().getConfig();

    private String menuName = Main.getInstance().getInventorysManager().getNameRequirements();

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

        e.setCancelled(true);
        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
            return;
        }

        // getWhoClicked returns a HumanEntity; the cast assumes the clicker is a Player.
        Player p = (Player) e.getWhoClicked();

        for(String path : config.getConfigurationSection("Requisitos").getKeys(false)) {

            ConfigurationSection key = config.getConfigurationSection("Requisitos." + path);
            // The item's name is converted the same way as Nome, so an entry written with & codes
            // still matches an item whose name carries § codes.
            String name = e.getCurrentItem().getItemMeta().getDisplayName().replace("&", "§");
            String nameRequirement = key.getString("Nome").replace("&", "§");
            String keyWord = key.getString("Palavra-Chave").replace("&", "§");
            String link = key.getString("Link");
            String description = key.getString("Descricao").replace("&", "§");
            String message = key.getString("Mensagem").replace("&", "§").replace("{palavra}", keyWord);

            JSONChatExtra text = new JSONChatExtra(message);
            text.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT, description);
            text.setClickEvent(JSONChatClickEventType.OPEN_URL, link);

            // No break follows a match, so duplicate Nome values each send their own message.
            if (nameRequirement.equalsIgnoreCase(name)) {
                text.sendToPlayer(p);
                p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
                p.closeInventory();
            }

        }
    }

}
