// Stand-in for Minecraft 1.20.1: the key of an entry (or of a registry itself).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> of(String location) {
		return new ResourceKey<>(new ResourceLocation(location));
	}
}
