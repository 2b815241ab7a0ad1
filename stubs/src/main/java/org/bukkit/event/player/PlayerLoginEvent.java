// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * The message stays null while the login is allowed.
 */
public class PlayerLoginEvent extends PlayerEvent {

	public enum Result {
		KICK_FULL
	}

	/**
	 * Null means the login is allowed. Bukkit starts at Result.ALLOWED.
	 */
	public Result result;

	public PlayerLoginEvent(Player player) {
		super(player, null);
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}
}
