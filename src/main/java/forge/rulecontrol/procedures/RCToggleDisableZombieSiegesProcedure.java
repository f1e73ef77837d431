/*
 * Toggles the DISABLEZOMBIESIEGES rule from RuleControlModGameRules for the whole world: false is
 * set true, true is set false. Calling twice in a row restores the starting value.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableZombieSiegesProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, world.m_7654_());
		}
	}
}
