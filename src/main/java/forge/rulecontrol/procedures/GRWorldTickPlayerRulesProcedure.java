/*
 * Mirrors a fixed set of boolean game rules into fields of the MapVariables object for the level
 * on every server level tick. The tick handler keeps only the end phase on the server side and
 * hands the level to the private execute, which runs one block per rule. Each block reads the rule
 * from the level's rule set and compares it with its paired GR_ field. Only on a mismatch does it
 * write the new value and call syncData, so a tick where nothing changed makes no sync call. The
 * public execute runs the same pass without a tick event.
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
public class GRWorldTickPlayerRulesProcedure {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Level tick events arrive in two phases and can come from either side; taking only END on
        // the server runs the pass once per server level per tick, after that level has ticked,
        // and never for a client level.
        if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
            execute(event, event.level);
        }
    }

    /**
     * Entry point for callers outside the tick event; the event is passed as null, and the private
     * body does not depend on it, so the pass behaves the same.
     */
    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    /**
     * Every block below has the same shape and none reads another block's field, so their order
     * only decides the order of sync calls within one tick. If three rules change in the same
     * tick, three fields flip and syncData runs three times.
     */
    private static void execute(@Nullable Event event, LevelAccessor world) {
        // With the rule on, the field is raised only if it is currently false; a field that is
        // already true means no write and no sync.
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn)) {
                // MapVariables.get is looked up again for each read and write rather than held in
                // a local, so each access goes through the lookup for this world.
                RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_) && RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
            RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46151_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting)) {
                RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46151_) && RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
            RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // syncData follows each single-field write instead of running once at the end, so each
        // change gets its own sync call before the next rule is checked.
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_keepInventory)) {
                RuleControlModVariables.MapVariables.get(world).GR_keepInventory = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_) && RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
            RuleControlModVariables.MapVariables.get(world).GR_keepInventory = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46139_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration)) {
                RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46139_) && RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
            RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages)) {
                RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_) && RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
            RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_drowningDamage)) {
                RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_) && RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
            RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46122_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_fallDamage)) {
                RuleControlModVariables.MapVariables.get(world).GR_fallDamage = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46122_) && RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
            RuleControlModVariables.MapVariables.get(world).GR_fallDamage = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // As with the blocks above, a field can only differ from its rule for the span of one tick
        // after the rule changes, because the next end-phase tick on the server corrects it.
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_fireDamage)) {
                RuleControlModVariables.MapVariables.get(world).GR_fireDamage = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_) && RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
            RuleControlModVariables.MapVariables.get(world).GR_fireDamage = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // From here some blocks read rules from RuleControlModGameRules instead of vanilla
        // GameRules; the same boolean lookup takes both, so the mod's own rules are mirrored the
        // same way.
        if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_disableHunger)) {
                RuleControlModVariables.MapVariables.get(world).GR_disableHunger = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER) && RuleControlModVariables.MapVariables.get(world).GR_disableHunger) {
            RuleControlModVariables.MapVariables.get(world).GR_disableHunger = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLEPVP)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_enablePvp)) {
                RuleControlModVariables.MapVariables.get(world).GR_enablePvp = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLEPVP) && RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
            RuleControlModVariables.MapVariables.get(world).GR_enablePvp = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // A mod rule and a vanilla rule are treated alike here; only the rule key and the field
        // name differ from block to block.
        if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes)) {
                RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES) && RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
            RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // A vanilla rule read after the mod rules; where it sits among the blocks does not change
        // the outcome, because the blocks are independent.
        if (world.m_6106_().m_5470_().m_46207_(GameRules.f_151485_)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_freezeDamage)) {
                RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_151485_) && RuleControlModVariables.MapVariables.get(world).GR_freezeDamage) {
            RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
        // Last block in the pass. A boolean rule with no block of this shape and its own map
        // variable field is never mirrored, and a field not written here is never updated by this
        // pass.
        if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLE_EVASION)) {
            if (!(RuleControlModVariables.MapVariables.get(world).GR_enableEvasion)) {
                RuleControlModVariables.MapVariables.get(world).GR_enableEvasion = true;
                RuleControlModVariables.MapVariables.get(world).syncData(world);
            }
        } else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLE_EVASION) && RuleControlModVariables.MapVariables.get(world).GR_enableEvasion) {
            RuleControlModVariables.MapVariables.get(world).GR_enableEvasion = false;
            RuleControlModVariables.MapVariables.get(world).syncData(world);
        }
    }
}
