// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Ready in its own constructor: the server names the plugin jar it is loading, and the plugin.yml
 * it read there, before it creates the main class.
 */
public abstract class JavaPlugin {

	private final Server server = Bukkit.server;
	private final URLClassLoader jar = server.loading;
	private final PluginDescriptionFile description = server.loadingDescription;
	private final File configFile = new File(new File(server.pluginsFolder, description.getString("name")), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		// A command owned by any plugin is returned. Bukkit gives null for another plugin's
		// command.
		return server.commands.get(name);
	}

	/**
	 * plugins/NAME/config.yml when it exists, with the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		if(config == null) {
			try {
				config = new FileConfiguration(configFile.exists() ? new FileInputStream(configFile) : null, new FileConfiguration(resource("config.yml"), null));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if(!configFile.exists()) {
			try {
				configFile.getParentFile().mkdirs();
				Files.copy(resource("config.yml"), configFile.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private InputStream resource(String name) {
		try {
			// A missing resource throws here. Bukkit's getResource gives null instead.
			return jar.findResource(name).openStream();
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
