/*
 * Checks the text drawn on the game overlay when the world-time and coordinate rules are on. Each
 * check runs game ticks first, then reads the printed render output.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HudTest extends HostTestBase {
	@Test
	void worldTimeInEachFormatAndOff() {
		assertFalse(run("tick", "render").contains("string"));
		// The earlier single tick plus 5999 puts the time at 6000, which the ticks format prints
		// as 6000 and 24h prints as 12:00. Another 1200 gives 7200, shown as 1:12 PM; another
		// 10800 gives 18000, shown as 00:00.
		run("/gamerule showWorldTime true", "/rulecontrol showWorldTime format 24h", "tick 5999");
		assertTrue(run("render").contains("string \"12:00\" at 6,6"));
		run("/rulecontrol showWorldTime format 12h");
		assertTrue(run("render").contains("string \"12:00 PM\""));
		run("/rulecontrol showWorldTime format ticks");
		assertTrue(run("render").contains("string \"6000\""));
		run("tick 1200", "/rulecontrol showWorldTime format 12h");
		assertTrue(run("render").contains("string \"1:12 PM\""));
		run("tick 10800", "/rulecontrol showWorldTime format 24h");
		assertTrue(run("render").contains("string \"00:00\""));
		run("/gamerule doDaylightCycle false", "tick 100");
		// With the daylight cycle off, the time stays at 18000, so it still reads 00:00.
		assertTrue(run("render").contains("string \"00:00\""));
		run("/gamerule showWorldTime false", "tick");
		assertFalse(run("render").contains("string"));
	}

	@Test
	void coordinatesFollowThePlayer() {
		run("/gamerule showCoordinates true", "/tp 12.5 70 -3", "tick");
		// Coordinates are rounded down and drawn one line below the time: 12.5 becomes 12 and
		// -100.7 becomes -101.
		assertTrue(run("render").contains("string \"X: 12, Y: 70, Z: -3\" at 6,16"));
		run("/tp -100.7 64 5", "tick");
		assertTrue(run("render").contains("string \"X: -101, Y: 64, Z: 5\""));
	}
}
