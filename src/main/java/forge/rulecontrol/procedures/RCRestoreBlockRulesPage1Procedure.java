/*
 * Restores the rules on the first block-rules page to their defaults, tells the player, and
 * reopens that page's menu. Five boolean rules and one integer rule are written, with the same
 * values RCRestoreAllStep2Procedure uses for them. What happens after the writes depends on the
 * entity type: any Player may get the chat line, but only a ServerPlayer gets the menu reopened.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;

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
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RCRestoreBlockRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the writes, so no rule changes at all.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46136_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SAPLINGGROWTH).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_268705_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254637_).m_151489_(1, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aBlock gamerules \u00A76restored to default values!"), false);
		// Non-player entities and players that are not a ServerPlayer keep the rule changes but
		// get no screen.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlBlockRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads the position from a fresh buffer holding _bpos.
					// openScreen sends the same _bpos to the client, so both sides build the menu
					// from one position.
					return new RuleControlBlockRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
