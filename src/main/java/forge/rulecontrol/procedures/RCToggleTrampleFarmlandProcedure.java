/*
 * Toggles RuleControlModGameRules.TRAMPLEFARMLAND between true and false. It reads the current
 * value first and writes the opposite through m_46246_, with world.m_7654_() as the second
 * argument.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleTrampleFarmlandProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND)) {
			// Reached only when the rule read true, so a call on a true rule always ends with it
			// false.
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(false, world.m_7654_());
		}
	}
}
