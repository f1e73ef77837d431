// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int min, max;

	private IntegerArgumentType(int min, int max) { this.min = min; this.max = max; }

	public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
	public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		int result = reader.readInt();
		String bound = result < min ? "less than " + min : result > max ? "more than " + max : null;
		if (bound == null) return result;
		reader.setCursor(start);
		throw new CommandSyntaxException("Integer must not be " + bound + ", found " + result, reader.getString(), start);
	}
}
