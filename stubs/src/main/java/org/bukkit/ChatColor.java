// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

public enum ChatColor {
	YELLOW('e'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
