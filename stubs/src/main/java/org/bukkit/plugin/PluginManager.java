// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Consumer<Object>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            method.setAccessible(true);
            handlers.add(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception propagates here; Bukkit logs it and goes on.
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }

    public void callEvent(Object event) { handlers.forEach(handler -> handler.accept(event)); }

    public void disablePlugin(JavaPlugin plugin) {
        Bukkit.getConsoleSender().sendMessage("Disabling " + plugin.getDescription().getName());
        plugin.setEnabled(false);
    }
}
