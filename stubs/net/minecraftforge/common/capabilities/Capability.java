// Stand-in for Forge 47: a capability; CapabilityManager keeps one per type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	Capability() {
	}
}
