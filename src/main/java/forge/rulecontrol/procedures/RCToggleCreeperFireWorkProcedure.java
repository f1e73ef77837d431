/*
 * Flips the CREEPERFIREWORK rule from RuleControlModGameRules for the world. False becomes true
 * and true becomes false. The second check reads the same rule again, so it works as an else.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleCreeperFireWorkProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.CREEPERFIREWORK).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.CREEPERFIREWORK).m_46246_(false, world.m_7654_());
		}
	}
}
