/*
 * Checks once, in the constructor, whether a newer release has been published, and keeps the
 * outcome for later calls. It reads the first line served for the resource id from the update URL,
 * which the system property lbinformacoes.update-url can replace, and compares it as text with the
 * plugin's own version. Any exception on the way leaves the result FAILED. The constructor blocks
 * on the network, and messageOutOfDated prints the stored lastVersion, so it fits only an
 * OUT_DATED result.
 */
package com.lorsalia.informacoes.utils.checkers;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

    public enum UpdateCheckerResult { OUT_DATED, UP_TO_DATE, FAILED }

    private JavaPlugin plugin;
    private int resourceId;
    private String lastVersion;
    private UpdateCheckerResult updateCheckerResult = UpdateCheckerResult.FAILED;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
        try {
            URL url = new URL(System.getProperty("lbinformacoes.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId);
            try (Scanner scanner = new Scanner(url.openStream(), "UTF-8")) {
                lastVersion = scanner.nextLine().trim();
            }
            // An exact text match: any difference, even a published 0.9 against a local 1.0,
            // counts as OUT_DATED.
            updateCheckerResult = lastVersion.equals(plugin.getDescription().getVersion()) ? UpdateCheckerResult.UP_TO_DATE : UpdateCheckerResult.OUT_DATED;
        } catch (Exception e) {
            // FAILED
        }
    }

    public void messageOutOfDated(CommandSender sender) {
        sender.sendMessage("§b[LB_Store] §fO plugin §b" + plugin.getDescription().getName() + " §ftem uma nova atualização disponível.");
        sender.sendMessage("§b[LB_Store] §fVersão Utilizada: §b" + plugin.getDescription().getVersion() + " §f- Versão Atual: §b" + lastVersion);
        sender.sendMessage("§b[LB_Store] §fCaso queira atualizar o plugin, entre neste link: §b" + getResourceURL());
    }

    public UpdateCheckerResult getUpdateCheckerResult() { return updateCheckerResult; }

    public String getLastVersion() { return lastVersion; }

    public String getResourceURL() { return "https://www.spigotmc.org/resources/" + resourceId + "/"; }
}
