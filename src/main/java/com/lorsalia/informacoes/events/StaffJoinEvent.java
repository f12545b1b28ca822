/*
 * Tells joining players who hold the lbminas.admin permission that a newer plugin release exists.
 * It shows the installed version from the plugin description, plus the latest version and resource
 * URL from the update checker.
 */
package com.lorsalia.informacoes.events;

import com.lorsalia.informacoes.Main;
import com.lorsalia.informacoes.utils.checkers.UpdateChecker;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class StaffJoinEvent implements Listener {

    private Main instance = Main.getInstance();

    @EventHandler
    void playerJoin(PlayerJoinEvent e){

        Player p = e.getPlayer();
        // Main registers this listener only after the checker reports OUT_DATED, so
        // getUpdateChecker() is already set when any join fires.
        UpdateChecker updateChecker = instance.getUpdateChecker();

        if(p.hasPermission("lbminas.admin")){
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fO plugin §b"+instance.getDescription().getName()+" §ftem uma nova atualização disponível.");
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fVersão Utilizada: §b"+instance.getDescription().getVersion());
            p.sendMessage("§b[LB_Store] §fVersão Atual: §b"+updateChecker.getLastVersion());
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fCaso queira atualizar o plugin, entre neste link:");
            p.sendMessage("§b"+updateChecker.getResourceURL());
            p.sendMessage("");
        }
    }
}
