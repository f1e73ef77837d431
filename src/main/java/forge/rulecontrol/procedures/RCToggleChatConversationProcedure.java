/*
 * Flips the ENABLECHAT rule from RuleControlModGameRules for the world: false becomes true and
 * true becomes false. The second branch re-reads the rule, so it behaves as a plain else.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleChatConversationProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT)) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(false, world.m_7654_());
		}
	}
}
