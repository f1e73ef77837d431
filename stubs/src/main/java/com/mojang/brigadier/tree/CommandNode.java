// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	// Reads this node's text into the context; false (cursor untouched) when a literal does not match.
	public abstract boolean parse(StringReader reader, CommandContextBuilder<S> context) throws CommandSyntaxException;

	public Command<S> getCommand() { return command; }
	public Predicate<S> getRequirement() { return requirement; }
	public boolean canUse(S source) { return requirement.test(source); }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public CommandNode<S> getChild(String name) { return children.get(name); }

	/**
	 * Adding a RootCommandNode is accepted here; the library throws UnsupportedOperationException.
	 */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null) existing.command = node.getCommand();
		for (CommandNode<S> grandchild : node.getChildren()) existing.addChild(grandchild);
	}

	@Override
	public String toString() { return getClass().getSimpleName() + "<" + getName() + ">"; }
}
