package ch.mitetia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DuelTest {

	@Test
	void lethalHitsAreCountedUntilTheTargetThenTheMatchResets() throws Exception {
		ServerRun run = new ServerRun();
		run.run("join Ann", "join Bob", "start 2");
		// Damage below the remaining health goes through: 20 minus 5 leaves 15.
		assertTrue(run.run("hit Bob 5").endsWith("[Bob] health 15.0\n"));
		String out = run.run("hit Bob 30");
		// A hit of 30 on 15 health is lethal, yet health stays 15.0, so the event's damage reached
		// the player as zero or less.
		assertTrue(out.endsWith("[Bob] health 15.0\n"));
		assertTrue(out.contains("[Ann] teleported to world -20.0 64.0 0.0\n[Bob] teleported to world 20.0 64.0 0.0"));
		assertTrue(out.contains("[Bob] ACTIONBAR §eAnn §cvous a pulvérisé(e)! §e/ §cMort(s): §31 §e/ §aKill(s): §30"));
		assertTrue(out.contains("[Ann] ACTIONBAR §aVous avez pulvérisé §eBob §e/ §cMort(s): §30 §e/ §aKill(s): §31"));
		// Ann's kill on Bob moves the first and last counters to 1.
		assertArrayEquals(new int[] {1, 0, 0, 1}, new int[] {run.plugin.kp1, run.plugin.kp2, run.plugin.mp1, run.plugin.mp2});
		run.run("hit Ann 30");
		assertArrayEquals(new int[] {1, 1, 1, 1}, new int[] {run.plugin.kp1, run.plugin.kp2, run.plugin.mp1, run.plugin.mp2});
		// Ann's second kill meets the target of 2 set by start 2, which ends the match.
		out = run.run("hit Bob 30", "look Ann", "look Bob");
		assertTrue(out.contains("The winner is: Ann"));
		assertTrue(out.contains("[Bob] §eAnn§a a gagné la partie!"));
		assertTrue(out.contains("[Bob] TITLE §aLe gagnant est\n[Bob] SUBTITLE §eAnn"));
		assertTrue(out.contains("[Ann] ACTIONBAR §cMort(s): 1 §e/ §aKill(s): 2"));
		assertTrue(out.contains("[Ann] at world 0.0 64.0 0.0, " + ServerRun.FIGHTER + ", inventory {}"));
		// Bob keeps the 15.0 left by the first hit, so the reset heals no one.
		assertTrue(out.contains("[Bob] at world 0.0 64.0 0.0, ADVENTURE, health 15.0, effects [SATURATION level 2 for 999999 ticks, ambient], inventory {}"));
		assertArrayEquals(new int[] {0, 0, 0, 0}, new int[] {run.plugin.kp1, run.plugin.kp2, run.plugin.mp1, run.plugin.mp2});
		assertEquals(BBGame.WAITTING, run.plugin.current);
		// The same two fighters can start a new match at once.
		assertTrue(run.run("start 1").contains("[Ann] teleported to world -20.0 64.0 0.0"));
	}

	@Test
	void onlyTheFightersOfARunningMatchAreCounted() throws Exception {
		ServerRun run = new ServerRun();
		assertTrue(run.run("join Ann", "hit Ann 30").endsWith("[Ann] health 0.0\n"));
		run.run("join Bob", "hit Bob 30", "start 1", "join Cid");
		assertEquals("[Cid] health 0.0\n", run.run("hit Cid 30"));
		assertArrayEquals(new int[] {0, 0, 0, 0}, new int[] {run.plugin.kp1, run.plugin.kp2, run.plugin.mp1, run.plugin.mp2});
		assertEquals(BBGame.GAME, run.plugin.current);
	}

	@Test
	void whenFighterZeroLeavesMidMatchTheOtherWins() throws Exception {
		ServerRun run = new ServerRun();
		String out = run.run("join Ann", "join Bob", "start 1", "quit Ann", "look Bob");
		assertTrue(out.contains("The winner is: Bob"));
		assertFalse(out.contains("The winner is: Ann"));
		assertTrue(out.contains("[Bob] §eBob§a a gagné la partie!"));
		assertTrue(out.contains("[Bob] at world 0.0 64.0 0.0, " + ServerRun.FIGHTER + ", inventory {}"));
		assertEquals(BBGame.WAITTING, run.plugin.current);
		assertEquals(Arrays.asList("Bob"), run.fighters());
	}
}
