// Stand-in for Brigadier (not on Maven Central): a literal command being built.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

/**
 * Has no then, unlike Brigadier's builder, so built commands cannot have child nodes.
 */
public class LiteralArgumentBuilder<S> {
	private final String literal;
	private Predicate<S> requirement = s -> true;
	private Command<S> command;

	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public String literal() {
		return literal;
	}

	public Predicate<S> requirement() {
		return requirement;
	}

	public Command<S> command() {
		return command;
	}
}
