// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event;

import com.mojang.brigadier.ParseResults;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted before a command runs; cancel it and the command does not run. */
@Cancelable
public class CommandEvent extends Event {
	private final ParseResults<CommandSourceStack> parse;

	public CommandEvent(ParseResults<CommandSourceStack> parse) {
		this.parse = parse;
	}

	public ParseResults<CommandSourceStack> getParseResults() {
		return parse;
	}
}
