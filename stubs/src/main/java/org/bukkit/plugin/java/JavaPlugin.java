// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<Object, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private File dataFolder;
    private FileConfiguration config;
    private boolean enabled;

    public void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
        // Commands start without an executor; Bukkit falls back to the plugin's onCommand.
        description.getCommands().keySet().forEach(name -> commands.put(name, new Command()));
    }

    public void onEnable() {}

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) onEnable();
    }

    public PluginDescriptionFile getDescription() { return description; }

    public Server getServer() { return new Server(); }

    public Command getCommand(String name) { return commands.get(name); }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        File file = new File(dataFolder, "config.yml");
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) Files.copy(defaults, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Read once, without the jar defaults that Bukkit's getConfig attaches.
     */
    public FileConfiguration getConfig() {
        if (config == null) try (Reader reader = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())) {
            config = new FileConfiguration(new Yaml().<Map<?, ?>>load(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }
}
