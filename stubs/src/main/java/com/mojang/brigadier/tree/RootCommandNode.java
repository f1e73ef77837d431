// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() { super(null, s -> true); }

	@Override
	public String getName() { return ""; }

	@Override
	public boolean parse(StringReader reader, CommandContextBuilder<S> context) { return true; }
}
