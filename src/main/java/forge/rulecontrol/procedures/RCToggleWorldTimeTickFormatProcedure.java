/*
 * Sets GR_SWT_Format to 0, which the message calls "Ticks", then syncs the map variables and
 * informs a player. If the entity is null, the method returns before anything is stored or sent.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeTickFormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The two MapVariables.get calls fetch the same world data, so the sync below pushes the 0
		// written here.
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 0;
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A79Ticks\u00A76!"), false);
	}
}
