// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) { this(message, null, -1); }

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public String getInput() { return input; }
	public int getCursor() { return cursor; }

	@Override
	public String getMessage() {
		if (input == null || cursor < 0) return message;
		int at = Math.min(input.length(), cursor);
		return message + " at position " + cursor + ": " + (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + "<--[HERE]";
	}
}
