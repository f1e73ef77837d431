// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() { return literal; }

	@Override
	public String getName() { return literal; }

	@Override
	public boolean parse(StringReader reader, CommandContextBuilder<S> context) {
		String rest = reader.getRemaining();
		// A mismatch returns false with no error; the library throws an incorrect-literal syntax
		// error instead.
		if (!rest.startsWith(literal) || (rest.length() > literal.length() && rest.charAt(literal.length()) != ' ')) return false;
		reader.setCursor(reader.getCursor() + literal.length());
		return true;
	}
}
