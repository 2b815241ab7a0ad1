// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Events and commands reach only the enabled plugins.
 */
public class PluginManager {

	private final Set<JavaPlugin> enabled = new LinkedHashSet<>();
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin);
		// onEnable runs again for an already enabled plugin. Bukkit skips one that is enabled.
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		if(enabled.remove(plugin)) {
			plugin.onDisable();
		}
	}

	public void disablePlugins() {
		new ArrayList<>(enabled).forEach(this::disablePlugin);
	}

	public boolean isPluginEnabled(JavaPlugin plugin) {
		return enabled.contains(plugin);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	/**
	 * Hands the event to every handler whose parameter takes it; a handler that throws is printed
	 * and the others still run.
	 */
	public void callEvent(Object event) {
		listeners.forEach((listener, plugin) -> {
			for(Method method : listener.getClass().getMethods()) {
				if(isPluginEnabled(plugin) && method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch(ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
