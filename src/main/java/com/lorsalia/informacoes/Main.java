/*
 * Bootstraps the plugin: unless its declared name is LB_Informacoes it disables itself and
 * returns. Otherwise it saves the default config, publishes itself as the static instance, builds
 * the inventory manager, attaches command executors and menu-click listeners, and then asks the
 * update checker whether a newer release exists. The order matters because the listeners read the
 * static instance and the inventory manager in their field initializers, so both must exist before
 * register() runs.
 */
package com.lorsalia.informacoes;

import com.lorsalia.informacoes.commands.CommandInfo;
import com.lorsalia.informacoes.commands.CommandRequirements;
import com.lorsalia.informacoes.events.InfoEvents;
import com.lorsalia.informacoes.events.RequirementsEvents;
import com.lorsalia.informacoes.events.StaffJoinEvent;
import com.lorsalia.informacoes.utils.checkers.UpdateChecker;
import com.lorsalia.informacoes.utils.inventories.manager.InventorysManager;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Set in onEnable only after the name check passes; if the plugin disables itself,
     * getInstance() keeps returning null.
     */
    private static Main instance;

    private UpdateChecker updateChecker;

    private InventorysManager inventorysManager;

    @Override
    public void onEnable() {

       if(!getDescription().getName().equals("LB_Informacoes")){
           Bukkit.getConsoleSender().sendMessage("§b[LB_Informacoes] §cPlugin desativado, pois o nome na §bplugin.yml §cnao esta correto");
           getServer().getPluginManager().disablePlugin(this);
           return;
       }
        saveDefaultConfig();

        instance = this;

        ConsoleCommandSender console = Bukkit.getConsoleSender();


        console.sendMessage("§b[LB_Store] §7Obrigado por utilizar o plugin §b" + getDescription().getName() + "§7, agradeço a preferencia.");
        console.sendMessage("§b[LB_Store] §fDiscord: §bhttps://invite.example/loja");
        console.sendMessage("§b[" + getDescription().getName() + "] §fCriado por §bExampleDev.");

        loading();

        register();

        checkUpdate();
    }


    private void loading(){
        inventorysManager = new InventorysManager();
    }

    public static Main getInstance() { return instance; }

    private void register(){

        // Only the command executor depends on the Usar flag; the click listener below is
        // registered either way, so clicks in an inventory with the configured title are still
        // cancelled.
        if(getConfig().getBoolean("Menus.Info.Usar")){
            getCommand("info").setExecutor(new CommandInfo());
        }

        Bukkit.getPluginManager().registerEvents(new InfoEvents(), this);

        if(getConfig().getBoolean("Menus.Requisitos.Usar")){
            getCommand("requisitos").setExecutor(new CommandRequirements());
        }

        Bukkit.getPluginManager().registerEvents(new RequirementsEvents(), this);
    }

    private void checkUpdate(){
        updateChecker = new UpdateChecker(this, 94909);
        // StaffJoinEvent is registered only in the OUT_DATED case, which is why its join notice
        // always speaks of an available update.
        if(updateChecker.getUpdateCheckerResult().equals(UpdateChecker.UpdateCheckerResult.OUT_DATED)){
            updateChecker.messageOutOfDated(Bukkit.getConsoleSender());
            Bukkit.getPluginManager().registerEvents(new StaffJoinEvent(), this);
        }
    }

    public InventorysManager getInventorysManager() { return inventorysManager; }

    public UpdateChecker getUpdateChecker() { return updateChecker; }
}
