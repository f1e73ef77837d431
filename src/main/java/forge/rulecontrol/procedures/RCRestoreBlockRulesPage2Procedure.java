/*
 * Restores the rules on the second block-rules page to their defaults, confirms it in chat, and
 * reopens that page for a ServerPlayer. The six values written, four false and true and two
 * others, match RCRestoreAllStep2Procedure line for line. They mix mod-defined keys with built-in
 * GameRules keys, and all are booleans. The x, y and z arguments are used only to position the
 * reopened menu, not to pick which rules change.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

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

public class RCRestoreBlockRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity also skips every rule write, not just the feedback.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254725_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254672_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46138_).m_46246_(true, world.m_7654_());
		// Only a Player for which m_9236_().m_5776_() is false gets the chat confirmation. Other
		// entities still have the rules reset.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aBlock gamerules \u00A76restored to default values!"), false);
		// Reopening happens only for a ServerPlayer. Any other player sees at most the message,
		// with no menu.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlBlockRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Builds the page-two menu from a new buffer holding _bpos, the same position
					// openScreen passes to the client.
					return new RuleControlBlockRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
