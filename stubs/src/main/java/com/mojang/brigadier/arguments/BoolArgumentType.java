// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	private BoolArgumentType() {}

	public static BoolArgumentType bool() { return new BoolArgumentType(); }

	@Override
	public Boolean parse(StringReader reader) throws CommandSyntaxException { return reader.readBoolean(); }
}
