/*
 * Flips GameRules.f_46127_ on each call. The current value is read, and the other boolean is
 * written back.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleUniversalAngerProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_))) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46127_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)) {
			// The second condition re-reads the rule and holds exactly when the first read was
			// true.
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46127_).m_46246_(false, world.m_7654_());
		}
	}
}
