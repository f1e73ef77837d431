/*
 * Builds the /rulecontrol tree when Forge fires the command registration event. Only the root
 * carries the permission check. Every executable node forwards values from the command source to
 * one procedure and returns 0: config, restoreAll, three showWorldTime format choices, an evasion
 * threshold taking a hitPoints double, and creeperFirework.
 */
package forge.rulecontrol.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import forge.rulecontrol.procedures.RCInsertEvasionThresholdProcedure;
import forge.rulecontrol.procedures.RCOpenRestoreAllProcedure;
import forge.rulecontrol.procedures.RCSendConfigElementsProcedure;
import forge.rulecontrol.procedures.RCToggleCreeperFireWorkProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime12FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime24FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTimeTickFormatProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /rulecontrol, for operators (permission level 2, like /gamerule).
 */
@Mod.EventBusSubscriber
public class RuleControlCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// A requirement on the root covers the whole tree, since Brigadier hides a node's children
		// from sources that fail it.
		event.getDispatcher().register(Commands.m_82127_("rulecontrol").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("config").executes(arguments -> {
					RCSendConfigElementsProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("restoreAll").executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					// The null check makes restoreAll do nothing when the source has no entity.
					// Otherwise the entity's three coordinates and the entity itself are passed.
					if (entity != null)
						RCOpenRestoreAllProcedure.execute(arguments.getSource().m_81372_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
					return 0;
				})).then(Commands.m_82127_("showWorldTime").then(Commands.m_82127_("format").then(Commands.m_82127_("ticks").executes(arguments -> {
					RCToggleWorldTimeTickFormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("24h").executes(arguments -> {
					RCToggleWorldTime24FormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("12h").executes(arguments -> {
					RCToggleWorldTime12FormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})))).then(Commands.m_82127_("enableEvasion").then(Commands.m_82127_("threshold").then(Commands.m_82129_("hitPoints", DoubleArgumentType.doubleArg()).executes(arguments -> {
					RCInsertEvasionThresholdProcedure.execute(arguments.getSource().m_81372_(), arguments, arguments.getSource().m_81373_());
					return 0;
				})))).then(Commands.m_82127_("creeperFirework").executes(arguments -> {
					// This branch passes only m_81372_ of the source and no entity.
					RCToggleCreeperFireWorkProcedure.execute(arguments.getSource().m_81372_());
					return 0;
				})));
	}
}
