/*
 * Denies the result of each crop-grow pre event while GR_naturalCropGrowth is off, reading the
 * flag from the event's level. When the flag is on, the result is left unchanged.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * naturalCropGrowth off: crops do not grow by themselves (bone meal still works).
 */
@Mod.EventBusSubscriber
public class GameruleNaturalCropGrowthProcedure {
	@SubscribeEvent
	public static void onCropGrow(BlockEvent.CropGrowEvent.Pre event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth) {
			// The event is gated by a result rather than by cancellation, so DENY is what keeps
			// the crop from growing this time.
			if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
