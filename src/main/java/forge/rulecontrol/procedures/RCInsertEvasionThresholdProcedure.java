/*
 * Handles a command that sets the enableEvasion health threshold: it stores the double argument
 * "hitPoints" in the world's map variables, syncs them and tells the calling player.
 */
package forge.rulecontrol.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertEvasionThresholdProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// getDouble throws if the context has no double argument named "hitPoints"; the value is
		// stored as parsed, with no range check here.
		RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold = DoubleArgumentType.getDouble(arguments, "hitPoints");
		// syncData runs after the assignment, so it carries the new threshold.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		// Rounding applies to the display only: a stored 7.5 shows as 8 and 6.5 as 6, while the
		// stored value keeps its fraction.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Minimal threshold for gamerule \u00A7aenableEvasion \u00A76set to \u00A79"
					+ new java.text.DecimalFormat("##").format(RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold) + " hit points\u00A76!"), false);
	}
}
