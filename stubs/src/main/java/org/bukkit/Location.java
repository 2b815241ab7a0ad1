// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		// Prints world x y z. Bukkit's Location prints a Location{world=...} form that includes
		// pitch and yaw.
		return world + " " + x + " " + y + " " + z;
	}
}
