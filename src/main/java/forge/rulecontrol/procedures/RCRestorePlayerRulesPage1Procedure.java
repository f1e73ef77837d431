/*
 * Writes four boolean and two integer game rules in a fixed order. Then, for a player, it sends a
 * chat notice about page 1 of player rules and reopens RuleControlPlayerRulesPage1Menu at x, y, z.
 * Boolean keys go through m_46246_ and integer keys through m_151489_, so each key must be paired
 * with the setter of its type. No state is kept between calls.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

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

public class RCRestorePlayerRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Nothing is written for a null entity. Otherwise all six writes run in order.
		if (entity == null)
			return;
		// Two of the four booleans end false (f_46133_ and f_46156_), and the other two end true.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46139_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46142_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46156_).m_46246_(false, world.m_7654_());
		// The integer writes set f_46147_ to 10 and f_151486_ to 100. Nothing here clamps these
		// values, so a changed literal goes straight in.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46147_).m_151489_(10, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_(100, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), false);
		// An entity that is not a ServerPlayer stops here with the rules already written. Only a
		// ServerPlayer gets the screen.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlPlayerRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each call makes a new unpooled buffer with _bpos passed through m_130064_,
					// matching the position that openScreen sends to the client.
					return new RuleControlPlayerRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
