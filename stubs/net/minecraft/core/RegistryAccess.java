// Stand-in for Minecraft 1.20.1: the level's access to its data registries (damage types).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	RegistryAccess INSTANCE = new RegistryAccess() {
	};

	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> registry) {
		// Any key gives a holder with no tags here; Minecraft throws for unknown keys.
		return key -> new Holder.Reference<>(key, null);
	}
}
