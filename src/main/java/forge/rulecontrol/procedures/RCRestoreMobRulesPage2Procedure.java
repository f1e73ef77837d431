/*
 * Writes five boolean game rules, three from GameRules and two from RuleControlModGameRules. Then,
 * for a player, it sends a chat notice about page 2 of mob rules and reopens
 * RuleControlMobRulesPage2Menu at x, y, z. The writes run before the notice and the screen, so
 * both follow the full set of changes. Three rules end true, and two end false: f_46127_ and
 * SLOWBABYZOMBIE.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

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

public class RCRestoreMobRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Null returns with no rule written. TAMING and SLOWBABYZOMBIE are boolean rules.
		if (entity == null)
			return;
		world.m_6106_().m_5470_().m_46170_(GameRules.f_220347_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46126_).m_46246_(true, world.m_7654_());
		// f_46127_ is the only GameRules key on this page set to false; the other two GameRules
		// keys get true.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46127_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, world.m_7654_());
		// Any Player may get the notice, whether or not it is a ServerPlayer, as long as m_5776_
		// on its m_9236_ returns false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aMob gamerules \u00A76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// The title returned by m_5446_ is the fixed text RuleControlMobRulesPage2, built anew
			// on each call.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlMobRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's menu gets a fresh buffer holding _bpos. The third argument to
					// openScreen gives the client's menu the same position, so both sides start
					// from one block.
					return new RuleControlMobRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
