// Stand-in for Minecraft 1.20.1: biomes, as the ids and dimension tags that the launcher's `biome` verb sets.
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biome {
	private static final Set<String> NETHER = Set.of("nether_wastes", "soul_sand_valley", "crimson_forest", "warped_forest", "basalt_deltas");
	private static final Set<String> END = Set.of("the_end", "end_highlands", "end_midlands", "small_end_islands", "end_barrens");

	public static Holder<Biome> holder(ResourceLocation id) {
		String tag = NETHER.contains(id.path()) ? "is_nether" : END.contains(id.path()) ? "is_end" : "is_overworld";
		return new Holder.Reference<>(new ResourceKey<>(new ResourceLocation("worldgen/biome"), id), Set.of(new ResourceLocation(tag)));
	}
}
