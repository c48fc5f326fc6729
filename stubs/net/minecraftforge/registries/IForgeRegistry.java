// Stand-in for Forge 47: a registry of ids to values.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation id);

	void register(ResourceLocation id, V value);
}
