/*
 * Copies the current value of a set of boolean game rules, vanilla GameRules keys and keys from
 * RuleControlModGameRules, into GR_ fields of the world's RuleControlModVariables.MapVariables on
 * every server-side level tick. onWorldTick narrows the tick event to the end phase on the server
 * and hands the level to the private execute, which checks the rules in turn, one independent
 * block per rule. A block writes its field and calls syncData only when the stored field disagrees
 * with the rule. A tick where nothing changed therefore writes nothing, and a tick where three
 * rules flipped calls syncData three times. The public execute lets other code run the same copy
 * without an event.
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
public class GRWorldTickTechnicalRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// LevelTickEvent is posted at both the start and the end of a level tick and on both
		// logical sides; this filter keeps a single run per tick and only on the server, so
		// clients never write the map variables from here.
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, which is acceptable
	 * because the body's work depends only on the world.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each block reads one boolean rule from the world's level data game rules and compares it
	 * with its GR_ field; the else branch tests the negated rule, so it is the case where the rule
	 * is false.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Rule true: set GR_doDaylightCycle only if it is still false. Example: field false and
		// rule true, so the field becomes true and syncData runs; on the next tick both are true
		// and this block does nothing.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle))) {
				RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = true;
				// syncData is called after the write, so it runs with the new field value already
				// in place.
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) {
			// Rule false: clear the field only if it is still true, the mirror of the branch
			// above, so a steady rule never triggers a sync.
			if (((RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle))) {
				RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The same pattern applies to GR_doWeatherCycle. The blocks do not share state or return
		// early, so one rule's change never skips another rule's check, and their order has no
		// effect on the result.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle))) {
				RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle))) {
				RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Fire-tick rule mirrored into GR_doFireTick.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_doFireTick))) {
				RuleControlModVariables.MapVariables.get(world).GR_doFireTick = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_doFireTick))) {
				RuleControlModVariables.MapVariables.get(world).GR_doFireTick = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Entity-drops rule mirrored into GR_doEntityDrops.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46137_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops))) {
				RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46137_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops))) {
				RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Advancement-announcement rule mirrored into GR_announceAdvancements.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements))) {
				RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements))) {
				RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Fields keep the rule's polarity: a true rule gives a true field, with no inversion even
		// for disable-style names such as GR_disableRaids.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_disableRaids))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableRaids = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_disableRaids))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableRaids = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_disableElytraMovementCheck, with the same polarity rule as above.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46148_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46148_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_spectatorsGenerateChunks.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks))) {
				RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks))) {
				RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_logAdminCommands.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46141_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands))) {
				RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46141_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands))) {
				RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_sendCommandFeedback.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback))) {
				RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback))) {
				RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_reducedDebugInfo.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46145_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo))) {
				RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46145_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo))) {
				RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The next five blocks use the mod's own keys from RuleControlModGameRules, read through
		// the same game rules lookup as the vanilla keys, and follow the same compare, write and
		// sync pattern.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_showWorldTime))) {
				RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_showWorldTime))) {
				RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// GR_showCoordinates mirrors the same rule that GameruleCoordsTickProcedure reads directly
		// from the game rules rather than from this field, so both see the same value only after
		// this block has run on a given tick.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_showCoordinates))) {
				RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_showCoordinates))) {
				RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_enableChat.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_enableChat))) {
				RuleControlModVariables.MapVariables.get(world).GR_enableChat = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_enableChat))) {
				RuleControlModVariables.MapVariables.get(world).GR_enableChat = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_disableZombieSieges; as with the other disable-style fields, true here
		// means the rule is true.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges))) {
				RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_dimensionTravel.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel))) {
				RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel))) {
				RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The last four blocks go back to vanilla GameRules keys; this one fills
		// GR_globalSoundEvents.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254630_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents))) {
				RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254630_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents))) {
				RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_blockExplosionDropDecay.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254629_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254629_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Mirrored into GR_mobExplosionDropDecay.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254692_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254692_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Last block; once it finishes, each field listed in this method equals its rule for this
		// world until a rule changes again.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_254705_)) {
			if (!((RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_254705_)) {
			if (((RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay))) {
				RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
