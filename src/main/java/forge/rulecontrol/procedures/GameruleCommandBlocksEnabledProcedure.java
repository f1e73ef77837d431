/*
 * Cancels a command posted to the event bus when its source is a command block and the world's
 * GR_commandBlocksEnabled flag is off. The handler takes the source from the parsed command and
 * checks it against the source's own level.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.BaseCommandBlock;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * commandBlocksEnabled off: a command run by a command block (a source with no entity whose
 * source is the block) does not run.
 */
@Mod.EventBusSubscriber
public class GameruleCommandBlocksEnabledProcedure {
	@SubscribeEvent
	public static void onCommand(CommandEvent event) {
		CommandSourceStack source = event.getParseResults().getContext().getSource();
		execute(event, source.m_81372_(), source);
	}

	/**
	 * Passes a null event, so the check still runs but never cancels anything.
	 */
	public static void execute(LevelAccessor world, CommandSourceStack source) {
		execute(null, world, source);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, CommandSourceStack source) {
		if (source == null)
			return;
		// The entity test comes first, so a source that has an entity is let through even when its
		// source field is a command block.
		if (source.m_81373_() == null && source.f_81288_ instanceof BaseCommandBlock && !RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
