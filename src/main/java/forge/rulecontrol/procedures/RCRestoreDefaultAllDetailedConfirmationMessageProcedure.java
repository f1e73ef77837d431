/*
 * Sends a chat confirmation of the full reset to a player and logs it for any non-null entity.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCRestoreDefaultAllDetailedConfirmationMessageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Fully restored \u00A7aAll Gamerules \u00A76to their default values!"), false);
		// The entity's own string form goes into the log line, so non-player callers are logged
		// too.
		RuleControlMod.LOGGER.info("[RC] Player " + entity + " restored all gamerules to their default values!");
	}
}
