/*
 * Flips one boolean world game rule, false to true or true to false. The else-if reads the rule
 * again and works as a plain else.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoWardenSpawningProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_220347_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_220347_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_220347_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_220347_).m_46246_(false, world.m_7654_());
		}
	}
}
