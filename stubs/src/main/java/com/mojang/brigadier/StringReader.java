// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }

	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead(int length) { return cursor + length <= string.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return string.charAt(cursor); }
	public char read() { return string.charAt(cursor++); }
	public void skip() { cursor++; }
	public String getRemaining() { return string.substring(cursor); }

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && peek() != ' ') skip();
		return string.substring(start, cursor);
	}

	private String readNumber(boolean decimal) {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '-' || (decimal && peek() == '.'))) skip();
		return string.substring(start, cursor);
	}

	private CommandSyntaxException error(String message, int start) {
		cursor = start;
		return new CommandSyntaxException(message, string, start);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber(false);
		if (number.isEmpty()) throw error("Expected integer", start);
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			throw error("Invalid integer '" + number + "'", start);
		}
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber(true);
		if (number.isEmpty()) throw error("Expected double", start);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			throw error("Invalid double '" + number + "'", start);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		// Quoted text is not accepted here; the library reads a quoted or unquoted string.
		String value = readUnquotedString();
		if (value.isEmpty()) throw error("Expected bool", start);
		if (value.equals("true")) return true;
		if (value.equals("false")) return false;
		throw error("Invalid bool, expected true or false but found '" + value + "'", start);
	}
}
