/*
 * Flips the boolean rule RuleControlModGameRules.SLOWBABYZOMBIE in the world's game rules. A false
 * value becomes true and a true value becomes false, so two calls return it to where it started.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleSlowBabyZombieProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE)) {
			// The else-if reads the rule a second time, so this branch runs only when that read
			// saw true.
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, world.m_7654_());
		}
	}
}
