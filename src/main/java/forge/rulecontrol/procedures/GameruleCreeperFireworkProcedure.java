/*
 * Replaces a creeper's explosion with a firework while GR_creeperFirework is on. The
 * explosion-start handler passes the exploder, and for a creeper the explosion is canceled, a
 * rocket is added at the creeper's position, and the creeper is removed.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * creeperFirework on: a creeper does not explode; it is removed and a firework rocket flies up
 * from its place instead.
 */
@Mod.EventBusSubscriber
public class GameruleCreeperFireworkProcedure {
	@SubscribeEvent
	public static void onExplosionStart(ExplosionEvent.Start event) {
		execute(event, event.getLevel(), event.getExplosion().getExploder());
	}

	/**
	 * Without an event nothing is canceled, but the rocket and the removal still happen, so this
	 * call alone replaces a creeper.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Explosions with no exploding entity return at once and go ahead as usual.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Creeper && RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The rocket is added only when the level passes this check, but the creeper is
			// removed either way.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_7967_(new FireworkRocketEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ItemStack.f_41583_));
			entity.m_146870_();
		}
	}
}
