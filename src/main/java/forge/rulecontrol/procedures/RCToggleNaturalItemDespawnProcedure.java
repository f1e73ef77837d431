/*
 * Flips the mod's own boolean rule RuleControlModGameRules.NATURALITEMDESPAWN in the world's game
 * rules. A false value is set to true and a true value to false, and the world's server is passed
 * with each write.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleNaturalItemDespawnProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(false, world.m_7654_());
		}
	}
}
