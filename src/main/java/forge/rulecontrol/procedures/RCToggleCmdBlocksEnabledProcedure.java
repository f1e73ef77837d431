/*
 * Flips the COMMANDBLOCKSENABLED rule from RuleControlModGameRules for the whole world. A false
 * value becomes true and a true value becomes false. The else-if only re-reads the same rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleCmdBlocksEnabledProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(false, world.m_7654_());
		}
	}
}
