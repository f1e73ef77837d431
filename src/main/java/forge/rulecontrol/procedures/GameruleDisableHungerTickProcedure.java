/*
 * Freezes a player's hunger while the map variable GR_disableHunger is true and restores it once
 * the variable turns false, running at the end of every player tick. The per-player capability
 * flag lockSaturation records which state the player is in. The first branch saves food and
 * saturation into the entity's persistent data and sets the flag; the second clears the flag and
 * writes the saved values back. The final block keeps food and saturation refilled to 20 while
 * both the variable and the flag are set.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleDisableHungerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This branch runs once when GR_disableHunger turns on, because it sets lockSaturation,
		// which stops it from running again. Food and saturation are saved before the last block
		// refills them, so the saved values are the ones from before the lock.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableHunger && !(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation))) {
			entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lockSaturation = true;
				capability.syncPlayerVariables(entity);
			});
			// Non-players store 0 for both values. The values go to persistent data under fixed
			// keys that the restore branch reads back.
			entity.getPersistentData().m_128347_("previousFoodLevel", entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0);
			entity.getPersistentData().m_128347_("previousSaturationLevel", entity instanceof Player _player ? _player.m_36324_().m_38722_() : 0);
		} else if (!RuleControlModVariables.MapVariables.get(world).GR_disableHunger && ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation)) {
			entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lockSaturation = false;
				capability.syncPlayerVariables(entity);
			});
			// Restore casts the saved numbers back, the food level to int and saturation to float.
			// Example: saved 17 and 3.5 give food 17 and saturation 3.5 again.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) entity.getPersistentData().m_128459_("previousFoodLevel"));
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) entity.getPersistentData().m_128459_("previousSaturationLevel"));
		}
		// The refill is triggered by the food level alone. Food 17 sets both values to 20, while
		// food 20 with saturation 5 leaves saturation at 5 until food drops. On the tick the lock
		// is set, this runs right after the save, so 17 stays stored and the player sees 20.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableHunger && ((entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0) != 20 && ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation))) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(20);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(20);
		}
	}
}
