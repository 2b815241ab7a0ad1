// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

public final class Bukkit {

	public static Server server;

	public static World getWorld(String name) {
		return server.world.name.equals(name) ? server.world : null;
	}

	public static void broadcastMessage(String message) {
		// Only players receive the message. Bukkit also sends broadcasts to the console.
		server.players.values().forEach(player -> player.sendMessage(message));
	}
}
