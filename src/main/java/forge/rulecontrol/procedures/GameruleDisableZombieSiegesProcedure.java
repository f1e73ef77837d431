/*
 * Cancels each village siege event while GR_disableZombieSieges is on, reading the flag from the
 * event's level. With the flag off, the siege proceeds untouched.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.village.VillageSiegeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * disableZombieSieges on: no zombie siege starts at night in a village.
 */
@Mod.EventBusSubscriber
public class GameruleDisableZombieSiegesProcedure {
	@SubscribeEvent
	public static void onVillageSiege(VillageSiegeEvent event) {
		execute(event, event.getLevel());
	}

	/**
	 * Calling this without an event reads the flag but cancels nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Here the flag being true is what blocks, the reverse of the enable-style toggles.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
