/*
 * Copies each player's position into the GR_SC_PosX, GR_SC_PosY and GR_SC_PosZ fields of their
 * player-variables capability at the end of every player tick, but only while the SHOWCOORDINATES
 * game rule is on. onPlayerTick passes the player's level, its three coordinates and the player
 * itself to execute. There is no side check, so this runs on whichever side posts the event.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleCoordsTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With the rule off nothing is written, so the fields keep the last position recorded
		// while the rule was on.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) {
			// Each axis is compared and synced on its own: a tick that moves the player along x
			// and z calls syncPlayerVariables twice, and standing still calls it not at all. If
			// the capability is absent, orElse compares against a fresh PlayerVariables and
			// ifPresent then writes nothing.
			if (!(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosX == x))) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GR_SC_PosX = x;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosY == y))) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GR_SC_PosY = y;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!(((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosZ == z))) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GR_SC_PosZ = z;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
