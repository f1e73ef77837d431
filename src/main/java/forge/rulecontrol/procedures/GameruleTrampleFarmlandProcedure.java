/*
 * Cancels Forge's farmland trample event whenever the world's saved GR_trampleFarmland flag is
 * false. The subscribed handler passes the event and its level to the private execute, which reads
 * the flag through RuleControlModVariables.MapVariables.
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
 * trampleFarmland off: farmland that an entity falls on is not trampled.
 */
@Mod.EventBusSubscriber
public class GameruleTrampleFarmlandProcedure {
	@SubscribeEvent
	public static void onFarmlandTrampled(BlockEvent.FarmlandTrampleEvent event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland) {
			// A null event lets the world-only overload share this path. isCancelable is checked
			// first because Forge rejects setCanceled on events that cannot be canceled.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
