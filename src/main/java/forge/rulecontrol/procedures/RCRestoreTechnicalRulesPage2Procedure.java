/*
 * Writes four boolean and two integer game rules, mixing GameRules and RuleControlModGameRules
 * keys. Then, for a player, it sends a notice about page 2 of technical rules and reopens
 * RuleControlTechnicalRulesPage2Menu at x, y, z. Boolean keys take m_46246_ and integer keys take
 * m_151489_, so each key must be paired with the setter of its type. All writes finish before the
 * notice and the screen.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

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

public class RCRestoreTechnicalRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// For a null entity nothing is written. The two IntegerValue writes take int literals.
		if (entity == null)
			return;
		// Of the boolean writes, DIMENSIONTRAVEL and f_46137_ end true, and DISABLEZOMBIESIEGES
		// and f_46154_ end false.
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46137_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46154_).m_46246_(false, world.m_7654_());
		// f_46143_ becomes 3 and f_46149_ becomes 24. The values are written as given, with no
		// range check here.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_(3, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46149_).m_151489_(24, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!"), false);
		// Only a ServerPlayer gets the screen. Other entities, and any Player that is not a
		// ServerPlayer, stop after the writes and, for a Player, the notice.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlTechnicalRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer is new on each call and carries _bpos, matching the position that
					// openScreen passes to the client.
					return new RuleControlTechnicalRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
