package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * manualItemDrop off: a player cannot drop items; the tossed stack goes back into the inventory.
 */
@Mod.EventBusSubscriber
public class GameruleManualItemDropProcedure {
	@SubscribeEvent
	public static void onItemToss(ItemTossEvent event) {
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getEntity().m_32055_());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop) {
			// The stack has already left the inventory when the toss is posted, so it is given back
			// only when the toss is actually canceled (never twice).
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
				if (entity instanceof Player _player)
					_player.m_150109_().m_36054_(itemstack);
			}
		}
	}
}
