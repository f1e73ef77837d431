// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;

/** The server's commands: a minimal vanilla /gamerule and /tp, then those of RegisterCommandsEvent. */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires(s -> s.m_6761_(2));
		GameRules.types().forEach((key, type) -> {
			ArgumentType<?> valueType = type.m_46352_() instanceof GameRules.BooleanValue ? BoolArgumentType.bool() : IntegerArgumentType.integer();
			gamerule.then(m_82127_(key.m_46328_()).executes(c -> {
				String value = c.getSource().m_81372_().m_6106_().m_5470_().m_46170_(key).m_5831_();
				// Literal English text here, where the game sends a translatable message.
				c.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is currently set to: " + value), false);
				return 1;
			}).then(m_82129_("value", valueType).executes(c -> {
				GameRules.Value<?> rule = c.getSource().m_81372_().m_6106_().m_5470_().m_46170_(key);
				rule.m_7377_(String.valueOf(c.getArgument("value", Object.class)), c.getSource().m_81377_());
				c.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is now set to: " + rule.m_5831_()), true);
				return 1;
			})));
		});
		dispatcher.register(gamerule);
		// Only x y z for the source's own entity; the game's /tp also accepts targets and
		// destination entities.
		dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2)).then(m_82129_("x", DoubleArgumentType.doubleArg())
				.then(m_82129_("y", DoubleArgumentType.doubleArg()).then(m_82129_("z", DoubleArgumentType.doubleArg()).executes(c -> {
					Entity entity = c.getSource().m_81374_();
					double x = DoubleArgumentType.getDouble(c, "x"), y = DoubleArgumentType.getDouble(c, "y"), z = DoubleArgumentType.getDouble(c, "z");
					entity.m_6021_(x, y, z);
					c.getSource().m_288197_(() -> Component.m_237113_("Teleported " + c.getSource().m_81368_() + " to " + x + ", " + y + ", " + z), true);
					return 1;
				})))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** Runs a typed command (the leading '/' is optional): parsed, CommandEvent posted, run unless canceled. */
	public int m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		ParseResults<CommandSourceStack> parse = dispatcher.parse(input, source);
		if (MinecraftForge.EVENT_BUS.post(new CommandEvent(parse)))
			return 0;
		// Only syntax errors are caught; the game also reports any other exception a command
		// throws as a failed command.
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
