// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

public class World {

	public final String name;

	public World(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
