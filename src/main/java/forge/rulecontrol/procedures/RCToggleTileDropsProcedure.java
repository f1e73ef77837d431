/*
 * Switches GameRules.f_46136_ to the opposite boolean on each call. Starting from false, one call
 * sets it true and a second call sets it false.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTileDropsProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_))) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46136_).m_46246_(true, world.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46136_).m_46246_(false, world.m_7654_());
		}
	}
}
