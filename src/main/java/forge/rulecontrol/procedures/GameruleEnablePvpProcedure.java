/*
 * Cancels an attack while GR_enablePvp is off when both the target and the source entity of the
 * damage are players. The flag is read from the target's level.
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
 * enablePvp off: an attack by a player on a player does nothing.
 */
@Mod.EventBusSubscriber
public class GameruleEnablePvpProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity is taken from the damage source and may be absent, in which case
			// the check below returns early.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Attacks with no source entity are never blocked by this rule.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Player && sourceentity instanceof Player && !RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
