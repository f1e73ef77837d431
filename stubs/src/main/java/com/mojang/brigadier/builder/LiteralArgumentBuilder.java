// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) { this.literal = literal; }

	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

	@Override
	protected LiteralArgumentBuilder<S> getThis() { return this; }

	public String getLiteral() { return literal; }

	@Override
	public LiteralCommandNode<S> build() {
		return withArguments(new LiteralCommandNode<>(literal, getCommand(), getRequirement()));
	}
}
