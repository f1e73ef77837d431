/*
 * Flips one boolean world game rule, false to true or true to false. The else-if reads the same
 * rule again, so exactly one branch runs.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleFireDmgProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46123_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46123_).m_46246_(false, world.m_7654_());
		}
	}
}
