/*
 * Sets the shared map variable GR_SWT_Format to 2, the value this message labels "12 Hours". It
 * then syncs the map variables and tells the player the new format. A null entity aborts before
 * anything changes.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTime12FormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 2;
		// The sync runs after the assignment, so the synced data carries 2.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		// The message goes only to a Player whose level reports false from m_5776_. It uses
		// section-sign colour codes.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A7912 Hours\u00A76!"), false);
	}
}
