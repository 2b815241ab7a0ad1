/*
 * Sends titles, subtitles and action-bar text by building server title packets directly and
 * writing them to the player's connection, so it depends on the server internals it imports. Each
 * text is wrapped into a JSON object of the form {"text": ...} by string concatenation.
 */
package ch.mitetia;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BBTitles {

		/**
		 * Sends the title, then the subtitle, then the timing packet. The time is the stay in
		 * ticks, framed by a fixed 20-tick fade in and 20-tick fade out, so a time of 60 shows the
		 * title for 100 ticks in all.
		 */
		public void sendTitle(Player player, String title, String subtitle, int time) {
			PacketPlayOutTitle titlepacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + title + "\"}"));
			PacketPlayOutTitle subtitlepacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE,
					IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitle + "\"}"));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(titlepacket);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(subtitlepacket);

			sendTitleTime(player, time);
		}

		private void sendTitleTime(Player player, int time) {
			PacketPlayOutTitle timepacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, 20, time, 20);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(timepacket);
	}

		/**
		 * Action-bar text needs only this one packet, with no timing packet.
		 */
		public void sendActionBar(Player player, String msg) {
			IChatBaseComponent basemsg = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + msg + "\"}");
			PacketPlayOutTitle msgpacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.ACTIONBAR, basemsg);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(msgpacket);
	}
}
