/*
 * Writes six boolean game rules, ENABLECHAT from RuleControlModGameRules and five from GameRules.
 * Then, for a player, it sends a notice about page 3 of technical rules and reopens
 * RuleControlTechnicalRulesPage3Menu at x, y, z. The writes finish before the notice and the
 * screen, and no state is kept between calls.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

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

public class RCRestoreTechnicalRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any write; every other entity gets all six.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254630_).m_46246_(true, world.m_7654_());
		// f_46148_ is the only rule here set to false; the other five end true.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46148_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46146_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254629_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254692_).m_46246_(true, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A793 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!"), false);
		// Only a ServerPlayer reaches openScreen. _bpos is shared by the client's position data
		// and the server menu's buffer.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlTechnicalRulesPage3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The player argument goes unused, and a new buffer is made for each menu.
					return new RuleControlTechnicalRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
