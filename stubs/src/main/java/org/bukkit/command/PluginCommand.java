// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

	public final JavaPlugin plugin;
	/**
	 * With no executor set this stays null. Bukkit's PluginCommand falls back to its owning
	 * plugin.
	 */
	public CommandExecutor executor;

	public PluginCommand(String usage, JavaPlugin plugin) {
		super(usage);
		this.plugin = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
