/*
 * Inverts the vanilla boolean rule GameRules.f_46146_ on each call: it reads the rule with
 * m_46207_ and writes the opposite value with m_46246_.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSpecChunksProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_))) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46146_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)) {
			// This branch is reached only when the rule read true, so it is set back to false.
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46146_).m_46246_(false, world.m_7654_());
		}
	}
}
