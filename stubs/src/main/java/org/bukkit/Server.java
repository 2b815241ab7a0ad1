// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One world named world, the plugins of a plugins folder, and a console that plays the players:
 * join NAME, quit NAME, hit NAME DAMAGE, look NAME, stop; any other line is a command.
 */
public class Server {

	public final World world = new World("world");
	public final File pluginsFolder;
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public URLClassLoader loading;
	public PluginDescriptionFile loadingDescription;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[console] " + message);

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		File[] jars = server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line);
			} catch(RuntimeException e) {
				System.out.println("Could not run '" + line + "': " + e);
			}
		}
		server.pluginManager.disablePlugins();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Loads a plugin jar (or folder) the way a server does: its plugin.yml names the main class and
	 * the commands, and the plugin is enabled.
	 */
	public JavaPlugin load(File jar) throws Exception {
		loading = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = loadingDescription = new PluginDescriptionFile(loading.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loading.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for(Object name : declared == null ? new Object[0] : declared.keySet().toArray()) {
			commands.put(name.toString(), new PluginCommand(description.getString("commands." + name + ".usage"), plugin));
		}
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		CraftPlayer player = players.get(words.length > 1 ? words[1] : "");
		if(player == null && words[0].matches("quit|hit|look")) {
			System.out.println("No player online: " + line);
		} else if(words[0].equals("join")) {
			player = new CraftPlayer(words[1], new Location(world, 0, 64, 0));
			PlayerLoginEvent login = new PlayerLoginEvent(player);
			pluginManager.callEvent(login);
			// A null result means the login is allowed here, while Bukkit's event starts at
			// ALLOWED.
			if(login.result != null) {
				player.sendMessage("kicked, " + login.result + ": " + login.message);
				return;
			}
			players.put(words[1], player);
			PlayerJoinEvent join = new PlayerJoinEvent(player, ChatColor.YELLOW + words[1] + " joined the game");
			pluginManager.callEvent(join);
			announce(join.message);
		} else if(words[0].equals("quit")) {
			PlayerQuitEvent quit = new PlayerQuitEvent(player, ChatColor.YELLOW + words[1] + " left the game");
			pluginManager.callEvent(quit);
			players.remove(words[1]);
			announce(quit.message);
		} else if(words[0].equals("hit")) {
			EntityDamageEvent damage = new EntityDamageEvent(player, Double.parseDouble(words[2]));
			pluginManager.callEvent(damage);
			player.damage(damage.getDamage());
		} else if(words[0].equals("look")) {
			player.sendMessage(player.toString());
		} else {
			String name = words[0].replaceFirst("^/", "");
			PluginCommand command = commands.get(name);
			// A command of a disabled plugin counts as unknown here, whereas Bukkit's command
			// would throw an error saying the plugin is disabled.
			if(command == null || !pluginManager.isPluginEnabled(command.plugin)) {
				// Bukkit words its own unknown-command reply differently.
				console.sendMessage("Unknown command: " + name);
			} else if(!command.executor.onCommand(console, command, name, Arrays.copyOfRange(words, 1, words.length))) {
				console.sendMessage(command.usage);
			}
		}
	}

	private void announce(String message) {
		if(message != null && !message.isEmpty()) {
			Bukkit.broadcastMessage(message);
		}
	}
}
