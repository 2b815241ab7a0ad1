// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.command;

public class Command {

	public final String usage;

	public Command(String usage) {
		this.usage = usage;
	}
}
