/*
 * Writes six boolean game rules, four from GameRules and two from RuleControlModGameRules. Then,
 * for a player, it sends a notice about page 1 of technical rules and reopens
 * RuleControlTechnicalRulesPage1Menu at x, y, z. For a non-null entity, the writes always run
 * before the notice and the screen. Nothing is shared between calls.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;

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

public class RCRestoreTechnicalRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns with no rule touched. The writes are not grouped.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46140_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46150_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46131_).m_46246_(true, world.m_7654_());
		// SHOWWORLDTIME and SHOWCOORDINATES are set false, while the four GameRules keys around
		// them are set true, so only these two differ.
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46153_).m_46246_(true, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// _bpos is made once from the three doubles. It supplies both the client's position in
			// openScreen and the server menu's buffer, so both sides see the same block.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlTechnicalRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each call of m_7208_ builds a new buffer, and the player parameter is
					// ignored.
					return new RuleControlTechnicalRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
