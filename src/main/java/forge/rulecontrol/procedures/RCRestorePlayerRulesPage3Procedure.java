/*
 * Writes three boolean rules, all from RuleControlModGameRules. Then, for a player, it posts a
 * notice about page 3 of player rules and reopens RuleControlPlayerRulesPage3Menu at x, y, z. The
 * writes come before the notice and the screen, and no state is kept between calls.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

import io.netty.buffer.Unpooled;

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

public class RCRestorePlayerRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity changes nothing. All three keys are boolean rules.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLEPVP).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, world.m_7654_());
		// ENABLE_EVASION is the one rule here set to false; ENABLEPVP and DOCRITICALSTRIKES end
		// true.
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLE_EVASION).m_46246_(false, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A793 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), false);
		// Other entity types end after the writes. Only a ServerPlayer has the screen reopened at
		// _bpos, which is used both for the client's position data and for the server menu's
		// buffer.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlPlayerRulesPage3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// m_7208_ returns a new menu on each call, with a fresh buffer carrying _bpos.
					// The id and inventory come from the caller, and the player argument is
					// unused.
					return new RuleControlPlayerRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
