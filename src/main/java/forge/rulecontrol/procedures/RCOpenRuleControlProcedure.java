package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RCOpenRuleControlProcedure {
	/**
	 * The key's action: the password screen while the world is locked with a password, else the
	 * first page of the player rules.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword) {
			RCOpenInsertPasswordProcedure.execute(world, x, y, z, entity);
		} else {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
	}
}
