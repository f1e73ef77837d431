/*
 * Checks rule effects that run on the server tick, and their copies in the mod's map and player
 * variables on both sides. Rules are set with /gamerule, and enough ticks are run for the handlers
 * to act before values are read back.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

class WorldRulesTest extends HostTestBase {
	private static RuleControlModVariables.PlayerVariables vars(net.minecraft.world.entity.Entity entity) {
		// Returns null when the entity has no player-variables capability.
		return entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void modRulesAreRegisteredWithTheirDefaults() {
		String out = run("/gamerule disableTnt", "/gamerule enablePvp");
		assertTrue(out.contains("Gamerule disableTnt is currently set to: false"), out);
		assertTrue(out.contains("Gamerule enablePvp is currently set to: true"), out);
	}

	@Test
	void sleepPercentageGuardClampsIntoRange() {
		// Out-of-range values are pulled to the nearest bound within six ticks: 150 becomes 100
		// and -5 becomes 0, each with a warning. 40 stays, with no warning.
		String out = run("/gamerule playersSleepingPercentage 150", "tick 6", "/gamerule playersSleepingPercentage");
		assertTrue(out.contains("[WARN] [RC] Gamerule playersSleepingPercentage was set to a value above 100!"), out);
		assertTrue(out.contains("[WARN] [RC] Reset to default value of 100."), out);
		assertTrue(out.contains("is currently set to: 100"), out);
		out = run("/gamerule playersSleepingPercentage -5", "tick 6", "/gamerule playersSleepingPercentage");
		assertTrue(out.contains("was set to a value below 0!") && out.contains("is currently set to: 0"), out);
		out = run("/gamerule playersSleepingPercentage 40", "tick 6", "/gamerule playersSleepingPercentage");
		assertFalse(out.contains("[WARN]"), out);
		assertTrue(out.contains("is currently set to: 40"), out);
	}

	@Test
	void ruleValuesReachTheClientsMapVariables() {
		run("/gamerule keepInventory true", "/gamerule spawnRadius 25", "/gamerule maxEntityCramming 7", "tick");
		// The client's map variables take the server's rule values after a tick, while the client
		// level's own GameRules keep their defaults.
		RuleControlModVariables.MapVariables client = RuleControlModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_);
		assertTrue(client.GR_keepInventory);
		assertEquals(25, client.GR_spawnRadius);
		assertEquals(7, client.GR_maxEntityCramming);
		// the client level's own rule copy keeps its default, as in the game
		assertFalse(Minecraft.m_91087_().f_91073_.m_6106_().m_5470_().m_46207_(GameRules.f_46133_));
		run("/gamerule keepInventory false", "tick");
		assertFalse(RuleControlModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).GR_keepInventory);
	}

	@Test
	void disableHungerHoldsFoodAndGivesItBack() {
		// The player's food of 7 and saturation of 1.5 are held at 20 while disableHunger is on,
		// even after food is set to 12 during that time. Turning the rule off gives back the saved
		// 7 and 1.5.
		player().m_36324_().m_38705_(7);
		player().m_36324_().m_38717_(1.5f);
		run("/gamerule disableHunger true", "tick 2");
		assertEquals(20, player().m_36324_().m_38702_());
		assertEquals(20, player().m_36324_().m_38722_());
		player().m_36324_().m_38705_(12);
		run("tick");
		assertEquals(20, player().m_36324_().m_38702_());
		run("/gamerule disableHunger false", "tick 2");
		assertEquals(7, player().m_36324_().m_38702_());
		assertEquals(1.5f, player().m_36324_().m_38722_());
	}

	@Test
	void showCoordinatesFollowsThePlayer() {
		run("/gamerule showCoordinates true", "/tp 12.5 70 -3", "tick");
		RuleControlModVariables.PlayerVariables server = vars(player()), client = vars(Minecraft.m_91087_().f_91074_);
		// The stored X keeps its fraction, 12.5, unlike the rounded overlay text. The client's
		// player copy holds the same values after the tick.
		assertEquals(12.5, server.GR_SC_PosX);
		assertEquals(70, server.GR_SC_PosY);
		assertEquals(-3, server.GR_SC_PosZ);
		assertEquals(12.5, client.GR_SC_PosX);
		assertEquals(-3, client.GR_SC_PosZ);
	}

	@Test
	void passwordConfigIsCopiedWhenTheWorldStarts() throws Exception {
		// Starting the world copies the password settings from the config file into the server's
		// map variables.
		startWorld("[encryption]\nusePassword = true\npassword = \"Secret\"\nignoreCase = false\n");
		RuleControlModVariables.MapVariables vars = RuleControlModVariables.MapVariables.get(level());
		assertTrue(vars.RC_IsLockedWithPassword);
		assertEquals("Secret", vars.RC_Password);
		assertFalse(vars.RC_PasswordIgnoreCase);
	}
}
