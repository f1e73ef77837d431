/*
 * Restores the single integer rule on the third block-rules page to 65536, the same value
 * RCRestoreAllStep2Procedure writes for it. It then confirms in chat and reopens the page-three
 * menu for a ServerPlayer at the given coordinates.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;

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

public class RCRestoreBlockRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity means the rule keeps its current value.
		if (entity == null)
			return;
		// m_151489_ is the integer setter and takes no range check here, so the literal is written
		// as is.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46152_).m_151489_(65536, world.m_7654_());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A793 \u00A76of \u00A7aBlock gamerules \u00A76restored to default values!"), false);
		// Only a ServerPlayer gets the page reopened. Other entities keep the reset value with no
		// screen.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RuleControlBlockRulesPage3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives _bpos through a new buffer, matching the position
					// openScreen sends.
					return new RuleControlBlockRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
