package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * slowBabyZombie on: a baby zombie that joins a level moves no faster than an adult zombie.
 */
@Mod.EventBusSubscriber
public class GameruleSlowBabyZombieProcedure {
	/** An adult zombie's movement speed. */
	private static final double ADULT_SPEED = 0.23;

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
		if (entity instanceof Zombie _zombie && _zombie.m_6162_() && RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) {
			// The baby's speed modifier scales the base value, so scaling the base value down brings
			// the speed to an adult's. A zombie that is already that slow (one loaded again with its
			// saved base value) is left alone.
			AttributeInstance _speed = _zombie.m_21051_(Attributes.f_22279_);
			if (_speed != null && _speed.m_22135_() > ADULT_SPEED)
				_speed.m_22100_(_speed.m_22115_() * ADULT_SPEED / _speed.m_22135_());
		}
	}
}
