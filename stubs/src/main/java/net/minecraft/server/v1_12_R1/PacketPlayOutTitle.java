// Stand-in for the Minecraft 1.12 server; not the real server.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutTitle {

	public enum EnumTitleAction {
		/**
		 * Lacks the CLEAR and RESET actions of the server's enum.
		 */
		TITLE, SUBTITLE, TIMES, ACTIONBAR
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent component;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this(action, component, -1, -1, -1);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.component = component;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public String toString() {
		return action + " " + (action == EnumTitleAction.TIMES ? fadeIn + "/" + stay + "/" + fadeOut + " ticks" : component);
	}
}
