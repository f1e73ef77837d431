/*
 * Lists the world's password settings from RuleControlModVariables.MapVariables in the acting
 * player's chat: a header, a blank line, a section label, then three key-value lines.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCSendConfigElementsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once. A non-player entity, or a player on the client side,
		// fails every check below and gets no lines.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Config elements:"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(""), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("[encryption]"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(" usePassword: \u00A79" + (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword)), false);
		// The password and ignoreCase values are wrapped in double quotes but usePassword is not.
		// Each value is read fresh from the world's map variables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(" password: \u00A79" + ("\"" + RuleControlModVariables.MapVariables.get(world).RC_Password + "\"")), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(" ignoreCase: \u00A79" + ("\"" + RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase + "\"")), false);
	}
}
