/*
 * Sets five world game rules of one settings page to fixed values, reports it to the acting player
 * in chat, and reopens the RuleControlTechnicalRulesPage4Menu screen for that player. The rules
 * belong to the world's game rules, so the change applies to the whole world, not just the caller.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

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

public class RCRestoreTechnicalRulesPage4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any rule is written, so nothing changes.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254705_).m_46246_(false, world.m_7654_());
		// This is the only integer rule here, set to 32768; the other four are booleans, two set
		// false and two set true.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_263760_).m_151489_(32768, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46145_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46144_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46141_).m_46246_(true, world.m_7654_());
		// Only a player on the server side gets the chat line; any other entity gets none.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A794 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Only a server player gets the screen, opened after the rule writes. The same
			// position goes into the menu's buffer and into the open request.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlTechnicalRulesPage4");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControlTechnicalRulesPage4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
