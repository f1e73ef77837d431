// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double min, max;

	private DoubleArgumentType(double min, double max) { this.min = min; this.max = max; }

	public static DoubleArgumentType doubleArg() { return doubleArg(-Double.MAX_VALUE); }
	public static DoubleArgumentType doubleArg(double min) { return doubleArg(min, Double.MAX_VALUE); }
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double result = reader.readDouble();
		String bound = result < min ? "less than " + min : result > max ? "more than " + max : null;
		if (bound == null) return result;
		reader.setCursor(start);
		throw new CommandSyntaxException("Double must not be " + bound + ", found " + result, reader.getString(), start);
	}
}
