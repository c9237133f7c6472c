// Stand-in for Bukkit's PluginManager: plugins by name, and registered listeners whose @EventHandler methods take events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public void add(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
	}

	public Collection<Plugin> getPlugins() {
		return plugins.values();
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Object event) {
		for (Entry<Listener, Plugin> listener : new ArrayList<>(listeners.entrySet())) {
			// Public methods only, in no priority order; Bukkit also calls non-public handlers and
			// sorts by priority.
			for (Method method : listener.getKey().getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener.getKey(), event);
					} catch (ReflectiveOperationException e) {
						Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName()
								+ " to " + listener.getValue().getDescription().getName(), e.getCause());
					}
				}
			}
		}
	}
}
