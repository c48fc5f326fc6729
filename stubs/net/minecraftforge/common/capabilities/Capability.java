// Stand-in for Forge 47: a capability, known by its type's name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	final String name;

	Capability(String name) {
		this.name = name;
	}
}
