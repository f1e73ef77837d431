/*
 * Cancels the join of primed TNT into a level while GR_dissableTnt is on, so the entity is never
 * added. Other entities, and TNT while the flag is off, join normally.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * disableTnt (GR_dissableTnt) on: primed TNT that joins a level is removed, so lit TNT goes out.
 */
@Mod.EventBusSubscriber
public class GameruleDisableTntProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Without an event there is nothing to cancel, so this call has no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The type test runs before the flag lookup, so non-TNT joins never read the map
		// variables.
		if (entity instanceof PrimedTnt && RuleControlModVariables.MapVariables.get(world).GR_dissableTnt) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
