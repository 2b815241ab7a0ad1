// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * YAML values read with SnakeYAML; a dotted path walks the nested maps. A path missing here is
 * looked up in the defaults.
 */
public class FileConfiguration {

	private final Object values;
	private final FileConfiguration defaults;

	public FileConfiguration(InputStream in, FileConfiguration defaults) {
		values = in == null ? null : new Yaml().load(in);
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object value = values;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
