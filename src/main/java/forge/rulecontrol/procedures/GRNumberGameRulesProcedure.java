/*
 * Copies seven values, each read with m_46215_ from world.m_6106_().m_5470_(), into seven GR_
 * fields of RuleControlModVariables.MapVariables and calls syncData after each write. Forge finds
 * onWorldTick through @Mod.EventBusSubscriber and calls it on every level tick. It passes only
 * END-phase, server-side ticks to the private execute, which does the copying. The public
 * execute(LevelAccessor) runs the same copy directly, with a null event.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRNumberGameRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Both checks are needed. Without the phase test the copy would run twice per tick, and
		// without the side test it would also run on client ticks.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			execute(event, event.level);
		}
	}

	/**
	 * Skips the phase and side checks of onWorldTick, so the caller decides which side the copy
	 * runs on and how often.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Unlike the boolean procedures, each field is overwritten and synced on every run, seven
	 * syncData calls in all, even when no rule changed. Each int from m_46215_ is widened to a
	 * double when it is stored.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		RuleControlModVariables.MapVariables.get(world).GR_spawnRadius = world.m_6106_().m_5470_().m_46215_(GameRules.f_46147_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength = world.m_6106_().m_5470_().m_46215_(GameRules.f_46152_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed = world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming = world.m_6106_().m_5470_().m_46215_(GameRules.f_46149_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage = world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight = world.m_6106_().m_5470_().m_46215_(GameRules.f_254637_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		RuleControlModVariables.MapVariables.get(world).GR_commandModificationBlockLimit = world.m_6106_().m_5470_().m_46215_(GameRules.f_263760_);
		RuleControlModVariables.MapVariables.get(world).syncData(world);
	}
}
