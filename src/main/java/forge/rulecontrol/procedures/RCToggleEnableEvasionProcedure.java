/*
 * Flips the ENABLE_EVASION rule from RuleControlModGameRules for the world: false becomes true and
 * true becomes false. The else-if re-reads the rule, so it acts as an else.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleEnableEvasionProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLE_EVASION)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLE_EVASION).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLE_EVASION)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLE_EVASION).m_46246_(false, world.m_7654_());
		}
	}
}
