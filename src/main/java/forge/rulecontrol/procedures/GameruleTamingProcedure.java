/*
 * Cancels each animal-tame event while GR_enableTaming is off, using the animal's level to read
 * the flag. The taming player is not checked.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * taming (GR_enableTaming) off: animals cannot be tamed.
 */
@Mod.EventBusSubscriber
public class GameruleTamingProcedure {
	@SubscribeEvent
	public static void onAnimalTame(AnimalTameEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	/**
	 * A direct call supplies no event, so it reads the flag but blocks nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_enableTaming) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
