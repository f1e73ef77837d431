/*
 * Clamps an integer game rule into the range 0 to 100 after any command whose source has an
 * entity. The command handler passes that entity's level to execute, which queues a delayed check
 * through RuleControlMod.queueServerWork. The queued task reads the rule, writes back the nearest
 * bound if the value is out of range, and logs two warnings.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRWorldTickPercentageGuardProcedure {

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {
        // Commands whose source yields no entity skip the check entirely, so a change made that
        // way is not clamped here.
        Entity entity = event.getParseResults().getContext().getSource().m_81373_();
        if (entity != null) {
            execute(event, entity.m_9236_());
        }
    }

    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    private static void execute(@Nullable Event event, LevelAccessor world) {
        // Checked a few ticks later so the command has already applied the new value
        RuleControlMod.queueServerWork(5, () -> {
            // Example: 150 takes this branch and becomes 100; -5 fails it, takes the next branch
            // and becomes 0; 0, 50 and 100 are left as they are.
            if (world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_) > 100) {
                world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_(100, world.m_7654_());
                RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value above 100!");
                RuleControlMod.LOGGER.warn("[RC] Reset to default value of 100.");
            } else if (world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_) < 0) {
                world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_(0, world.m_7654_());
                RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value below 0!");
                RuleControlMod.LOGGER.warn("[RC] Reset to a value of 0.");
            }
        });
    }
}
