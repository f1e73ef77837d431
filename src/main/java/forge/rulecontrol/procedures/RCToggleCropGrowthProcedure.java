/*
 * Toggles the NATURALCROPGROWTH rule from RuleControlModGameRules: a false value is set true,
 * otherwise it is set false, so two calls leave it where it began.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleCropGrowthProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(false, world.m_7654_());
		}
	}
}
