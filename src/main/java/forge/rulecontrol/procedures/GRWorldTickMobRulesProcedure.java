/*
 * Mirrors twelve booleans, read through m_46207_ on world.m_6106_().m_5470_(), into matching GR_
 * fields of RuleControlModVariables.MapVariables. Nine keys come from GameRules and three from
 * RuleControlModGameRules. onWorldTick is found through @Mod.EventBusSubscriber and passes
 * END-phase server ticks to the private execute. The public execute(LevelAccessor) enters the same
 * method directly with a null event. A field changes, and syncData runs, only when the field
 * disagrees with its rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRWorldTickMobRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Same filter as the other tick handlers: END phase only and server side only, so there is
		// one pass per level per tick.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			execute(event, event.level);
		}
	}

	/**
	 * Callers of this overload get no side or phase check.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Trace: a false rule while GR_doMobLoot is true skips the first branch and takes the
		// second, which sets the field to false and syncs. When both match, the negated read in
		// the else-if is false and nothing is written.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_) && !(RuleControlModVariables.MapVariables.get(world).GR_doMobLoot)) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = true;
			// syncData is called once per changed field, so two rules changing in the same tick
			// produce two calls.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_) && (RuleControlModVariables.MapVariables.get(world).GR_doMobLoot)) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_) && !(RuleControlModVariables.MapVariables.get(world).GR_mobGriefing)) {
			RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_) && (RuleControlModVariables.MapVariables.get(world).GR_mobGriefing)) {
			RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Every pair reads its rule up to twice, once per condition, and calls
		// MapVariables.get(world) again for each access instead of holding a reference.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_) && !(RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers)) {
			RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_) && (RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers)) {
			RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_) && !(RuleControlModVariables.MapVariables.get(world).GR_universalAnger)) {
			RuleControlModVariables.MapVariables.get(world).GR_universalAnger = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_) && (RuleControlModVariables.MapVariables.get(world).GR_universalAnger)) {
			RuleControlModVariables.MapVariables.get(world).GR_universalAnger = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// A field that starts out different from its rule is corrected on the first server END
		// tick that reaches this method.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && !(RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && (RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// A rule that is toggled and restored between two ticks is never seen, since only the
		// value at each END tick is compared.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_) && !(RuleControlModVariables.MapVariables.get(world).GR_doInsomnia)) {
			RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_) && (RuleControlModVariables.MapVariables.get(world).GR_doInsomnia)) {
			RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_) && !(RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_) && (RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The pairs do not depend on one another, so moving or removing one changes only which
		// fields are mirrored and the order of the syncData calls.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_) && !(RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_) && (RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The keys switch to RuleControlModGameRules here. TAMING feeds GR_enableTaming, a field
		// named differently from its key, so both branches must keep the same key and field.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING) && !(RuleControlModVariables.MapVariables.get(world).GR_enableTaming)) {
			RuleControlModVariables.MapVariables.get(world).GR_enableTaming = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING) && (RuleControlModVariables.MapVariables.get(world).GR_enableTaming)) {
			RuleControlModVariables.MapVariables.get(world).GR_enableTaming = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// If the two branches ever named different keys for one field, the field could flip and be
		// resynced on every tick.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE) && !(RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie)) {
			RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE) && (RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie)) {
			RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// With all twelve fields out of step, one run makes twelve syncData calls.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK) && !(RuleControlModVariables.MapVariables.get(world).GR_creeperFirework)) {
			RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK) && (RuleControlModVariables.MapVariables.get(world).GR_creeperFirework)) {
			RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// This final pair goes back to a GameRules key, and no sync follows it because every
		// change was synced in its own branch.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_220347_) && !(RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_220347_) && (RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning)) {
			RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
