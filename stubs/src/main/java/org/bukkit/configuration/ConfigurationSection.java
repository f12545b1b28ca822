// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Numeric YAML keys are read as strings. */
    public ConfigurationSection(Map<?, ?> map) {
        map.forEach((key, value) -> values.put(String.valueOf(key),
                value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : value));
    }

    public Object get(String path) {
        String[] keys = path.split("\\.", 2);
        Object value = values.get(keys[0]);
        if (keys.length == 1) return value;
        return value instanceof ConfigurationSection ? ((ConfigurationSection) value).get(keys[1]) : null;
    }

    /**
     * Ignores deep and gives only direct keys.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public ConfigurationSection getConfigurationSection(String path) { return (ConfigurationSection) get(path); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    /**
     * A missing value throws here; Bukkit returns 0.
     */
    public int getInt(String path) { return ((Number) get(path)).intValue(); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        for (Object item : (List<?>) get(path)) list.add(String.valueOf(item));
        return list;
    }
}
