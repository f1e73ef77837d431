/*
 * Toggles RuleControlModGameRules.SHOWWORLDTIME between true and false. The format procedures in
 * this package choose how that rule's time is labelled, through GR_SWT_Format. Starting from
 * false, one call makes the rule true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME))) {
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) {
			// The branch runs only when the re-read rule is true.
			world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, world.m_7654_());
		}
	}
}
