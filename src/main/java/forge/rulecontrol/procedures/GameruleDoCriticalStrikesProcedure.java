/*
 * Denies the result of every critical-hit event while GR_doCriticalStrikes is off, using the
 * attacking player's level to find the flag.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * doCriticalStrikes off: a player's hit is never a critical hit.
 */
@Mod.EventBusSubscriber
public class GameruleDoCriticalStrikesProcedure {
	@SubscribeEvent
	public static void onCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			// This event is gated by a result rather than by cancellation, so DENY is what stops
			// the critical. When the flag is on, the result is left as it was.
			if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
