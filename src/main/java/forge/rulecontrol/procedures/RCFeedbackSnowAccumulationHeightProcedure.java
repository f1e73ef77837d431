/*
 * Tells the calling player, in one chat line, the snowAccumulationHeight value held in the world's
 * stored map variables.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCFeedbackSnowAccumulationHeightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The value is rounded to a whole number for display, half-even, so 4.5 shows as 4;
		// nothing is written back.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7asnowAccumulationHeight \u00A76is currently set to \u00A79"
					+ new java.text.DecimalFormat("##").format(RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight) + "\u00A76!"), false);
	}
}
