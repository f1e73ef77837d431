/*
 * Keeps eleven boolean fields of RuleControlModVariables.MapVariables in step with values read
 * through m_46207_ on world.m_6106_().m_5470_(), using keys from both GameRules and
 * RuleControlModGameRules. onWorldTick is registered through @Mod.EventBusSubscriber and forwards
 * END-phase server ticks of each level to the private execute. The public execute(LevelAccessor)
 * calls the same method directly, with no event. Each rule is compared with its field, and only
 * when they differ is the field overwritten and syncData called, so a run with no changed rule
 * syncs nothing.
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
public class GRWorldTickBlockRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// END only, so the mirror runs once per tick for each level rather than twice, and on the
		// server only: the client's rule copy would overwrite the values synced to it.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			// event.level is the level that just finished its tick, so that level's own rules are
			// read.
			execute(event, event.level);
		}
	}

	/**
	 * No phase or side filter is applied here, so the caller decides where and how often the
	 * mirror runs.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each pair of branches covers one rule: a true rule with a false field, or a false rule
		// with a true field. When the two agree, neither branch runs. Example: if the rule is true
		// and GR_doTileDrops is false, the field is set to true and synced once, and on the next
		// tick both are true and nothing happens.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_) && !(RuleControlModVariables.MapVariables.get(world).GR_doTileDrops)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = true;
			// syncData is called inside the branch, once per changed rule, so a run where three
			// rules changed calls it three times.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_) && (RuleControlModVariables.MapVariables.get(world).GR_doTileDrops)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The pairs are independent of each other. Their order only fixes the order of the
		// syncData calls when several rules change in one run.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46138_) && !(RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46138_) && (RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Both branches of a pair must name the same key and the same field. If they differed, the
		// field could flip and be resynced on every tick.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES) && !(RuleControlModVariables.MapVariables.get(world).GR_tntExplodes)) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES) && (RuleControlModVariables.MapVariables.get(world).GR_tntExplodes)) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The key DISABLETNT is tied to the field GR_dissableTnt only through this pair, so
		// renaming either one means updating both branches.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT) && !(RuleControlModVariables.MapVariables.get(world).GR_dissableTnt)) {
			RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT) && (RuleControlModVariables.MapVariables.get(world).GR_dissableTnt)) {
			RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// If all eleven fields disagree with their rules, one run writes all eleven and makes
		// eleven syncData calls.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED) && !(RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED) && (RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Once the first tick has brought a field into line, a rule that never changes leads to
		// reads and comparisons only.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND) && !(RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland)) {
			RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND) && (RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland)) {
			RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH) && !(RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth)) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH) && (RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth)) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SAPLINGGROWTH) && !(RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth)) {
			RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SAPLINGGROWTH) && (RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth)) {
			RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The keys come from GameRules again from here on, and the comparison works the same for
		// either source of key.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_268705_) && !(RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread)) {
			RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_268705_) && (RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread)) {
			RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254725_) && !(RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion)) {
			RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254725_) && (RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion)) {
			RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// This is the last pair, and no sync follows it, since every change was already synced
		// inside its own branch.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254672_) && !(RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion)) {
			RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254672_) && (RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion)) {
			RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
