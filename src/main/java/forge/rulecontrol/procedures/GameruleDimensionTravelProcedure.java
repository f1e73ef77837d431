/*
 * Cancels every dimension-travel event while the GR_dimensionTravel flag is off. The flag is read
 * from the level the traveling entity is in before it moves, and the entity's kind plays no part.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * dimensionTravel off: no entity changes dimension (portals do nothing).
 */
@Mod.EventBusSubscriber
public class GameruleDimensionTravelProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	/**
	 * With a null event the flag is still read, but nothing is canceled.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
