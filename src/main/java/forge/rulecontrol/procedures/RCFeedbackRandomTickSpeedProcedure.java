/*
 * Reports the randomTickSpeed value kept in the world's stored map variables to the calling player
 * as one chat line; the game rule itself is not read.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

//gamerule feedback
public class RCFeedbackRandomTickSpeedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// DecimalFormat("##") shows no fraction and rounds half-even, so a stored 2.5 appears as 2
		// and 3.5 as 4.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7arandomTickSpeed \u00A76is currently set to \u00A79"
					+ new java.text.DecimalFormat("##").format(RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed) + "\u00A76!"), false);
	}
}
