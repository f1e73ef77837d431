/*
 * Flips the boolean game rule GameRules.f_46154_. A false value is set to true and a true value to
 * false, and the world's server is passed with each write.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableRaidsProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46154_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46154_).m_46246_(false, world.m_7654_());
		}
	}
}
