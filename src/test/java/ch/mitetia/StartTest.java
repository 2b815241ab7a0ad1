/*
 * Checks the start command: with two fighters and a number it opens the match, and any misuse
 * prints one console line and leaves the match waiting.
 */
package ch.mitetia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startSendsBothFightersToTheirBoxesWithTheKit() throws Exception {
		ServerRun run = new ServerRun();
		String out = run.run("join Ann", "join Bob", "start 3", "look Ann", "look Bob");
		assertEquals(3, run.plugin.mk);
		assertEquals(BBGame.GAME, run.plugin.current);
		// Slot 0 holds the bow, slot 1 the stick, and slots 2 to 8 hold seven stacks of 64 arrows,
		// 448 in all.
		String kit = "inventory {0=1 BOW 'One Shot Bow' {ARROW_DAMAGE=100} unbreakable, 1=1 STICK 'Vous ne passerez pas!' {KNOCKBACK=10}, 2=64 ARROW, 3=64 ARROW, 4=64 ARROW, 5=64 ARROW, 6=64 ARROW, 7=64 ARROW, 8=64 ARROW}";
		assertTrue(out.contains("[Ann] at world -20.0 64.0 0.0, " + ServerRun.FIGHTER + ", " + kit));
		assertTrue(out.contains("[Bob] at world 20.0 64.0 0.0, " + ServerRun.FIGHTER + ", " + kit));
		assertTrue(out.contains("[Bob] §eL'objectif à atteindre est: 3"));
		assertTrue(out.contains("[Ann] §aQue le meilleur gagne"));
		// A successful start prints nothing to the console.
		assertFalse(out.contains("[console]"));
	}

	@Test
	void misuseLeavesTheMatchWaiting() throws Exception {
		ServerRun run = new ServerRun();
		run.run("join Ann");
		// assertEquals on the whole output means the refusal is the only line printed.
		assertEquals("[console] §cLe jeux ne peut commencer tant qu'il n'y a pas 2 joueurs (min/max= 2 Players)\n", run.run("start 3"));
		run.run("join Bob");
		assertEquals("[console] §cUse: /start <kills(NOMBRE)>\n", run.run("start"));
		assertEquals("[console] §cExemple use: /start 10\n", run.run("start trois"));
		assertEquals(BBGame.WAITTING, run.plugin.current);
	}
}
