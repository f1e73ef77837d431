/*
 * Looks up the map variables for the given level on each call and returns their GR_showWorldTime
 * flag unchanged.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWorldTimeProcedure {
	public static boolean execute(LevelAccessor world) {
		return RuleControlModVariables.MapVariables.get(world).GR_showWorldTime;
	}
}
