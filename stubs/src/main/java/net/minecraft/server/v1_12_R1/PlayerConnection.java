// Stand-in for the Minecraft 1.12 server; not the real server.
package net.minecraft.server.v1_12_R1;

import org.bukkit.entity.Player;

/**
 * Shows each packet to its player.
 */
public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(PacketPlayOutTitle packet) {
		player.sendMessage(packet.toString());
	}
}
