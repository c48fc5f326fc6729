// Stand-in for Brigadier (not on Maven Central): literal commands, their requirement and what they run.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.literal(), command);
	}

	/**
	 * Looks up the whole trimmed input as a single literal, unlike Brigadier, which parses the
	 * input node by node, including arguments.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralArgumentBuilder<S> command = commands.get(input.trim());
		if (command == null || !command.requirement().test(source) || command.command() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input.trim());
		return command.command().run(new CommandContext<>(source));
	}
}
