// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Built straight from a map, unlike Bukkit's.
 */
public class FileConfiguration extends ConfigurationSection {
    public FileConfiguration(Map<?, ?> map) { super(map); }
}
