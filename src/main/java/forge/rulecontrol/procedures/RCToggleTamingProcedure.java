/*
 * Toggles RuleControlModGameRules.TAMING. When execute finds it false it stores true, and
 * otherwise it stores false, passing world.m_7654_() to m_46246_ in both branches. For example,
 * true in gives false out.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleTamingProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(false, world.m_7654_());
		}
	}
}
