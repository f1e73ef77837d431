/*
 * Denies the result of each sapling-grow-tree event while GR_saplingGrowth is off, with the flag
 * read from the event's level.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * saplingGrowth off: saplings do not grow into trees.
 */
@Mod.EventBusSubscriber
public class GameruleSaplingGrowthProcedure {
	@SubscribeEvent
	public static void onSaplingGrow(SaplingGrowTreeEvent event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth) {
			// DENY, not cancellation, is how this event is stopped; with the flag on, the result
			// stays as the event had it.
			if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
