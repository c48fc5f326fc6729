// Stand-in for Brigadier (not on Maven Central): a command that can't be run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Takes a plain message here; Brigadier's takes an exception type and a Message.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
