package ch.mitetia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * The plugin as the server stand-in loads and enables it, in a new folder under target/, with its
 * console lines run and what they print kept.
 */
class ServerRun {

	static final String FIGHTER = "ADVENTURE, health 20.0, effects [SATURATION level 2 for 999999 ticks, ambient]";

	/**
	 * Each run gets a fresh folder, so no config.yml from an earlier run exists. The constructor
	 * also replaces the shared Bukkit.server.
	 */
	final Server server = new Server(new File("target/runs/" + System.nanoTime() + "/plugins"));
	final BowBattle plugin;

	ServerRun() throws Exception {
		// target/classes is loaded as a folder, the same way as a jar.
		this(new File("target/classes"));
	}

	ServerRun(File jar) throws Exception {
		plugin = (BowBattle) server.load(jar);
	}

	String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 is needed because messages carry § and accented letters. The finally block puts
		// System.out back even if a line throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for(String line : lines) {
				server.run(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	List<String> fighters() {
		return plugin.ap.stream().map(Player::getName).collect(Collectors.toList());
	}
}
