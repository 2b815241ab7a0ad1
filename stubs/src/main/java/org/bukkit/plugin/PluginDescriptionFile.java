// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The plugin.yml of a plugin jar.
 */
public class PluginDescriptionFile extends FileConfiguration {

	public PluginDescriptionFile(InputStream in) {
		super(in, null);
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		// Reads only authors and gives null when it is absent. Bukkit also counts author and gives
		// an empty list.
		return (List<String>) get("authors");
	}

	public String getVersion() {
		return getString("version");
	}
}
