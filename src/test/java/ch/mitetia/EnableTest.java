/*
 * Checks what enabling the plugin does: the start command answers and the bundled config.yml is
 * written out. A plugin.yml that names another author leaves the plugin disabled.
 */
package ch.mitetia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;

class EnableTest {

	@Test
	void enablingRegistersStartAndWritesTheBundledConfig() throws Exception {
		ServerRun run = new ServerRun();
		assertTrue(run.run("start").contains("[console] §cUse: /start <kills(NOMBRE)>"));
		// The folder name comes from the name in plugin.yml, so this path holds only while that
		// name is BowBattle.
		Path written = run.server.pluginsFolder.toPath().resolve("BowBattle/config.yml");
		assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")), Files.readAllBytes(written));
	}

	@Test
	void anotherAuthorDisablesThePlugin() throws Exception {
		Path jar = Files.createDirectories(Paths.get("target/other-author"));
		String description = new String(Files.readAllBytes(Paths.get("target/classes/plugin.yml")), "UTF-8");
		Files.write(jar.resolve("plugin.yml"), description.replace("Velmora", "Someone").getBytes("UTF-8"));
		Files.copy(Paths.get("target/classes/config.yml"), jar.resolve("config.yml"), StandardCopyOption.REPLACE_EXISTING);
		ServerRun run = new ServerRun(jar.toFile());
		assertFalse(run.server.getPluginManager().isPluginEnabled(run.plugin));
		String out = run.run("join Ann", "join Bob", "start 3");
		assertTrue(out.contains("[console] Unknown command: start"));
		assertFalse(out.contains("TITLE"));
		assertTrue(run.plugin.ap.isEmpty());
		assertEquals(BBGame.WAITTING, run.plugin.current);
	}
}
