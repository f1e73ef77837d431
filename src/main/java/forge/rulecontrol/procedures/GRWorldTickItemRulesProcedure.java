/*
 * Mirrors two booleans, read through m_46207_ with the RuleControlModGameRules keys MANUALITEMDROP
 * and NATURALITEMDESPAWN, into GR_manualItemDrop and GR_itemDespawn of
 * RuleControlModVariables.MapVariables. onWorldTick hands END-phase server ticks to the private
 * execute. A field is only written and synced when it differs from its rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRWorldTickItemRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Skipping START keeps the copy to one pass per tick, and the server check stops client
		// ticks from running it.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			execute(event, event.level);
		}
	}

	/**
	 * This overload bypasses the tick filter, so the caller picks the side.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.MANUALITEMDROP) && !(RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop)) {
			RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.MANUALITEMDROP) && (RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop)) {
			RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// NATURALITEMDESPAWN feeds GR_itemDespawn, whose name differs from the key, and both
		// branches must keep using this same pair. A run makes at most two syncData calls.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN) && !(RuleControlModVariables.MapVariables.get(world).GR_itemDespawn)) {
			RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN) && (RuleControlModVariables.MapVariables.get(world).GR_itemDespawn)) {
			RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
