/*
 * Sends the calling player the sleepPercentage value from the world's stored map variables as a
 * chat line that ends in a percent sign.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCFeedbackSleepPercentageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Player whose level returns false from m_5776_ receives it; a null entity returns
		// earlier and other entities get nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7asleepPercentage \u00A76is currently set to \u00A79"
					+ new java.text.DecimalFormat("##").format(RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) + "\u00A79%\u00A76!"), false);
	}
}
