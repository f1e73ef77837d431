/*
 * Writes six boolean game rules, five from GameRules and DISABLEHUNGER from
 * RuleControlModGameRules. Then, for a player, it posts a chat notice about page 2 of player rules
 * and reopens RuleControlPlayerRulesPage2Menu at x, y, z. The order is fixed: writes, then notice,
 * then screen, so the notice and the screen both follow the full set of changes.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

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

public class RCRestorePlayerRulesPage2Procedure {
	/**
	 * A null entity returns at once with no rule written. Any non-null entity, player or not, gets
	 * all six writes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Two rules end false, f_46151_ and DISABLEHUNGER, and the four that follow end true.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46151_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEHUNGER).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46121_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46122_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46123_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_151485_).m_46246_(true, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), false);
		// Only a ServerPlayer reaches openScreen. _bpos is passed both to openScreen and, through
		// m_7208_, into the buffer of the server's menu.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlPlayerRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The player argument goes unused, and a new buffer is built every time the
					// menu is made.
					return new RuleControlPlayerRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
