/*
 * Runs each /rulecontrol subcommand and checks its chat output, the values stored in the server's
 * map variables, or the screen it opens. Values are read back through MapVariables.get on the
 * server level.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.network.RuleControlModVariables;

import org.junit.jupiter.api.Test;

class RuleControlCommandTest extends HostTestBase {
	private static RuleControlModVariables.MapVariables vars() {
		return RuleControlModVariables.MapVariables.get(level());
	}

	@Test
	void configListsTheConfigFile() throws Exception {
		// The listing prints usePassword and the password in their own form, but prints ignoreCase
		// as a quoted string.
		startWorld("[encryption]\nusePassword = true\npassword = \"Secret\"\nignoreCase = false\n");
		String out = run("/rulecontrol config");
		assertTrue(out.contains(" usePassword: true") && out.contains(" password: \"Secret\"") && out.contains(" ignoreCase: \"false\""), out);
	}

	@Test
	void showWorldTimeFormat() {
		assertTrue(run("/rulecontrol showWorldTime format 24h").contains("Format for gamerule showWorldTime set to 24 Hours!"));
		// The stored format codes are 1 for 24h, 2 for 12h and 0 for ticks.
		assertEquals(1, vars().GR_SWT_Format);
		run("/rulecontrol showWorldTime format 12h");
		assertEquals(2, vars().GR_SWT_Format);
		run("/rulecontrol showWorldTime format ticks");
		assertEquals(0, vars().GR_SWT_Format);
	}

	@Test
	void enableEvasionThresholdTakesADouble() {
		assertTrue(run("/rulecontrol enableEvasion threshold 6").contains("Minimal threshold for gamerule enableEvasion set to 6 hit points!"));
		run("/rulecontrol enableEvasion threshold 2.5");
		assertEquals(2.5, vars().GR_enableEvasionHeartThreshold);
		String out = run("/rulecontrol enableEvasion threshold abc");
		// A non-numeric threshold fails in the command parser with "Expected double". No [RC]
		// confirmation is sent and the stored 2.5 stays.
		assertTrue(out.contains("Expected double") && !out.contains("[RC]"), out);
		assertEquals(2.5, vars().GR_enableEvasionHeartThreshold);
	}

	@Test
	void creeperFireworkToggles() {
		// Each call flips the rule: the first call turns the default false into true, and the
		// second turns it back to false.
		assertTrue(run("/rulecontrol creeperFirework", "/gamerule creeperFirework").contains("is currently set to: true"));
		assertTrue(run("/rulecontrol creeperFirework", "/gamerule creeperFirework").contains("is currently set to: false"));
	}

	@Test
	void restoreAllOpensTheConfirmation() {
		run("/rulecontrol restoreAll");
		assertEquals("RuleControlRestoreAllScreen", screen());
		run("key 256");
		assertEquals("none", screen());
	}
}
