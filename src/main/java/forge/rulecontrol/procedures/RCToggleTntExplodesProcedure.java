/*
 * Toggles RuleControlModGameRules.TNTEXPLODES. Turning it on also clears DISABLETNT if that rule
 * is set, so after enabling, DISABLETNT is false. Turning TNTEXPLODES off leaves DISABLETNT
 * unchanged.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleTntExplodesProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(true, world.m_7654_());
			// DISABLETNT is written only when it currently reads true; if it is already false,
			// nothing is set.
			if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT)) {
				world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, world.m_7654_());
			}
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, world.m_7654_());
		}
	}
}
