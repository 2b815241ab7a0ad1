/*
 * Checks who becomes a fighter as players join and quit. While the match waits, the first two
 * joiners fill the fighter list in join order. A third joiner is kicked until a match runs and
 * then watches as a spectator, and a fighter who quits while waiting frees the slot.
 */
package ch.mitetia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class JoinTest {

	@Test
	void twoJoinersBecomeTheFighters() throws Exception {
		ServerRun run = new ServerRun();
		String out = run.run("join Ann", "join Bob", "look Ann", "look Bob");
		assertEquals(Arrays.asList("Ann", "Bob"), run.fighters());
		for(String name : run.fighters()) {
			assertTrue(out.contains("[" + name + "] at world 0.0 64.0 0.0, " + ServerRun.FIGHTER));
			assertTrue(out.contains("[" + name + "] TITLE §cB§6o§cw §6B§ca§6t§ct§6l§ce"));
			assertTrue(out.contains("[" + name + "] SUBTITLE §9Dévloppé par §3Velmora §9!"));
		}
		// The default join message is never broadcast.
		assertFalse(out.contains("joined the game"));
	}

	@Test
	void aThirdLoginIsRefusedWhileWaitingAndJoinsAsSpectatorDuringTheGame() throws Exception {
		ServerRun run = new ServerRun();
		String out = run.run("join Ann", "join Bob", "join Cid", "look Cid");
		assertTrue(out.contains("[Cid] kicked, KICK_FULL: §cServer Full!"));
		assertTrue(out.contains("No player online: look Cid"));
		out = run.run("start 3", "join Cid", "look Cid");
		assertTrue(out.contains("[Cid] at world 0.0 64.0 0.0, SPECTATOR, health 20.0, effects []"));
		assertEquals(Arrays.asList("Ann", "Bob"), run.fighters());
	}

	@Test
	void aFighterWhoQuitsWhileWaitingGoesToSpawnAndFreesTheSlot() throws Exception {
		ServerRun run = new ServerRun();
		String out = run.run("join Ann", "join Bob", "quit Bob", "join Cid");
		assertTrue(out.contains("[Bob] teleported to world 0.0 64.0 0.0"));
		assertFalse(out.contains("left the game"));
		// Cid takes the freed second place behind Ann.
		assertEquals(Arrays.asList("Ann", "Cid"), run.fighters());
	}
}
