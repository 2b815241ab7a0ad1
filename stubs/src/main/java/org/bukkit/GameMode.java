// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

public enum GameMode {
	SPECTATOR, ADVENTURE
}
