/*
 * Sets six GameRules rules to true in one call. Then, for a player, it sends a chat notice and
 * reopens the RuleControlMobRulesPage1Menu screen at x, y, z. Control runs one way through
 * execute: the writes come first, then the message, then the screen, so both of those come after
 * every rule already holds its new value. Nothing is kept between calls, and every value is a
 * literal.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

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

public class RCRestoreMobRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any write. Other entities still get every write.
		if (entity == null)
			return;
		// Each write fetches its rule through the same world.m_6106_().m_5470_() chain and passes
		// world.m_7654_() along with the value. The six lines do not depend on one another.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46132_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46135_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46134_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46155_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46125_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46124_).m_46246_(true, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aMob gamerules \u00A76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Only a ServerPlayer gets the screen. Any other entity ends after the writes and, if
			// it is a Player, after the message.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// NetworkHooks.openScreen also takes _bpos as its third argument, so the client's menu
			// gets the position as extra data. On the server, m_7208_ builds the menu with its own
			// buffer holding the same position.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlMobRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new unpooled buffer is made on every call, and the player argument is not
					// used. The menu sees only id, inventory and the buffer that m_130064_ returns
					// after receiving _bpos.
					return new RuleControlMobRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
