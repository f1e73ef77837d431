/*
 * Cancels an attack on a player while GR_enableEvasion is on and the player's health is at most
 * GR_enableEvasionHeartThreshold. The target's own level supplies both values.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * enableEvasion on: a player whose health is at or below GR_enableEvasionHeartThreshold hit points
 * evades every attack.
 */
@Mod.EventBusSubscriber
public class GameruleEnableEvasionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards against a null event or target before the target's level is read.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-players always take the attack. For example, with a threshold of 6, a player at 6
		// health evades and a player at 6.5 does not.
		if (entity instanceof Player _player && RuleControlModVariables.MapVariables.get(world).GR_enableEvasion
				&& _player.m_21223_() <= RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
