/*
 * Stores 1 in GR_SWT_Format, which the message names "24 Hours"; the sibling procedures use 0 for
 * Ticks and 2 for 12 Hours. It then syncs the map variables and notifies a player. A null entity
 * exits before the write.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTime24FormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 1;
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		// Non-player entities still change the format, but they receive no message.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A7924 Hours\u00A76!"), false);
	}
}
