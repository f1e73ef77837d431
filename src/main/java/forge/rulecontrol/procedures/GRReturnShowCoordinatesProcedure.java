/*
 * Formats an entity's GR_SC_PosX, GR_SC_PosY and GR_SC_PosZ player variables as "X: a, Y: b, Z:
 * c", and returns an empty string for a null entity.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class GRReturnShowCoordinatesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern "##" drops decimals with half-even rounding, so 12.5 prints as 12 and 13.5
		// as 14. Without the capability, a new PlayerVariables supplies each value.
		return "X: " + new DecimalFormat("##").format(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosX)) + ", Y: "
				+ new DecimalFormat("##").format(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosY)) + ", Z: "
				+ new DecimalFormat("##").format(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosZ));
	}
}
