/*
 * Checks a password typed into a GUI text box against the password stored in the world's map
 * variables. On a match, it opens the player-rules page-one menu for a server player. When the
 * RC_PasswordIgnoreCase flag is set, both sides are lower-cased before the comparison. Either
 * outcome sends the player a chat message and writes an info line to the mod log.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RCInsertPasswordProcedure {

	/**
	 * Returns at once when the entity or the guistate map is null; x, y and z only set the block
	 * position handed to the opened menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;

		// A missing "text:RCDecryptionField" entry is read as an empty string; with the
		// ignore-case flag on, input "Secret" against stored "SECRET" compares "secret" with
		// "secret" and matches, with it off the two differ.
		if ((RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase
				? (guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : "").toLowerCase()
				: guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : "")
						.equals(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase
								? RuleControlModVariables.MapVariables.get(world).RC_Password.toLowerCase()
								: RuleControlModVariables.MapVariables.get(world).RC_Password)) {
			// Only a ServerPlayer gets the menu, since NetworkHooks.openScreen takes one; any
			// other entity still reaches the log line below.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RuleControlPlayerRulesPage1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The fresh buffer carries the same block position given to openScreen
						// into the menu's constructor.
						return new RuleControlPlayerRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Password \u00A7acorrect\u00A76."), false);
			RuleControlMod.LOGGER.info("[RC] Player " + entity + " successfully inserted the password!");
		}
		// Repeats the same comparison negated, so input that failed the match above takes this
		// branch instead.
		if (!(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase
				? (guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : "").toLowerCase()
				: guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : "")
						.equals(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase
								? RuleControlModVariables.MapVariables.get(world).RC_Password.toLowerCase()
								: RuleControlModVariables.MapVariables.get(world).RC_Password)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Password \u00A7cincorrect\u00A76."), false);
			// The instanceof test skips the empty-string call when the entry is absent or is not
			// an EditBox.
			if (guistate.get("text:RCDecryptionField") instanceof EditBox _tf)
				_tf.m_94144_("");
			RuleControlMod.LOGGER.info("[RC] Player " + entity + " wrongfully inserted the password!");
		}
	}
}
