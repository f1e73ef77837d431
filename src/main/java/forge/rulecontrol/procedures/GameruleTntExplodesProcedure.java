package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * tntExplodes on ("sensitive TNT"): primed TNT that joins a level gets a fuse of 0 and explodes at
 * once. disableTnt wins when both are on (GameruleDisableTntProcedure removes the TNT).
 */
@Mod.EventBusSubscriber
public class GameruleTntExplodesProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PrimedTnt _tnt && RuleControlModVariables.MapVariables.get(world).GR_tntExplodes && !RuleControlModVariables.MapVariables.get(world).GR_dissableTnt) {
			_tnt.m_32085_(0);
		}
	}
}
