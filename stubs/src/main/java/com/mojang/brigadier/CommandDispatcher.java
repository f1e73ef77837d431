// Stand-in for Mojang's Brigadier (as used by Minecraft 1.20.1), written from the mod's calls: not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {}

	@SuppressWarnings("unchecked")
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		root.addChild(command.build());
		// Returns the node now in the tree under this literal, which after a merge is the earlier
		// one; the library returns the newly built node.
		return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
	}

	public ParseResults<S> parse(String command, S source) {
		return parseNodes(root, new StringReader(command), new CommandContextBuilder<>(source));
	}

	// Depth-first: the first child path that reads the whole input wins; otherwise the first partial one.
	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContextBuilder<S> context) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		ParseResults<S> partial = null;
		List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
		// Arguments are still tried after a literal path fails; the library tries arguments only
		// when no literal child matches the next word.
		children.sort(Comparator.comparingInt(c -> c instanceof LiteralCommandNode ? 0 : 1));
		for (CommandNode<S> child : children) {
			if (!child.canUse(context.getSource())) continue;
			StringReader reader = new StringReader(original.getString());
			reader.setCursor(original.getCursor());
			CommandContextBuilder<S> sub = context.copy();
			try {
				if (!child.parse(reader, sub)) continue;
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			sub.withNode(child);
			ParseResults<S> result;
			if (reader.canRead(2)) {
				reader.skip();
				result = parseNodes(child, reader, sub);
			} else {
				result = new ParseResults<>(sub, reader, new LinkedHashMap<>());
			}
			if (!result.getReader().canRead()) return result;
			if (partial == null) partial = result;
		}
		return partial != null ? partial : new ParseResults<>(context, original, errors);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		CommandContextBuilder<S> context = parse.getContext();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
			String message = context.getNodes().isEmpty() ? "Unknown command" : "Incorrect argument for command";
			throw new CommandSyntaxException(message, reader.getString(), reader.getCursor());
		}
		if (context.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getCursor());
		return context.getCommand().run(context.build(reader.getString()));
	}
}
