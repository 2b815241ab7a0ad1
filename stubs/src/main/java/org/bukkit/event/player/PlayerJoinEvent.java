// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player, String message) {
		super(player, message);
	}

	public void setJoinMessage(String message) {
		this.message = message;
	}
}
