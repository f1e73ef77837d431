/*
 * Restores the two item rules on the first item-rules page to true, the same values
 * RCRestoreAllStep2Procedure writes for them. It then confirms in chat and reopens that page's
 * menu for a ServerPlayer. The menu class and title string spell "RuleContro" without the final l,
 * and any change to them must keep using those exact names.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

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

public class RCRestoreItemRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before both writes, leaving the item rules unchanged.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.MANUALITEMDROP).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, world.m_7654_());
		// The confirmation goes only to a Player whose m_9236_().m_5776_() is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aItem gamerules \u00A76restored to default values!"), false);
		// Only a ServerPlayer gets the menu reopened. Others keep the rule changes with no screen.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControItemRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads _bpos from a fresh buffer, while openScreen sends
					// the same position to the client.
					return new RuleControItemRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
