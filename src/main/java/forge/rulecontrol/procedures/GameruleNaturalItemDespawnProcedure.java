/*
 * Cancels each item-expire event while GR_itemDespawn is off, reading the flag from the item
 * entity's level, so the item stays in the world.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * naturalItemDespawn (GR_itemDespawn) off: dropped items do not despawn when their time runs out.
 */
@Mod.EventBusSubscriber
public class GameruleNaturalItemDespawnProcedure {
	@SubscribeEvent
	public static void onItemExpire(ItemExpireEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	/**
	 * With a null event the flag is read but nothing is canceled, so calling this directly has no
	 * effect.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_itemDespawn) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
