// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * Unlike Brigadier's ArgumentBuilder, this stub has no redirect, redirect modifier or fork, so no
 * built node gets them.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.addChild(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Collection<CommandNode<S>> getArguments() { return arguments.getChildren(); }
	public Command<S> getCommand() { return command; }
	public Predicate<S> getRequirement() { return requirement; }

	protected <N extends CommandNode<S>> N withArguments(N node) {
		for (CommandNode<S> child : getArguments()) node.addChild(child);
		return node;
	}

	public abstract CommandNode<S> build();
}
