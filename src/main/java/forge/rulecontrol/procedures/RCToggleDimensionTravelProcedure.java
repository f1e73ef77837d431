/*
 * Flips the DIMENSIONTRAVEL rule from RuleControlModGameRules for the world. False becomes true
 * and true becomes false. The else-if reads the rule again, so exactly one branch runs.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleDimensionTravelProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(false, world.m_7654_());
		}
	}
}
