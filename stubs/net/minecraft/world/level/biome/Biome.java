// Stand-in for Minecraft 1.20.1: the vanilla biomes, as the ids and dimension tags that the launcher's `biome` verb sets.
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biome {
	private static final Set<String> OVERWORLD = Set.of("badlands", "bamboo_jungle", "beach", "birch_forest", "cherry_grove", "cold_ocean", "dark_forest", "deep_cold_ocean", "deep_dark",
			"deep_frozen_ocean", "deep_lukewarm_ocean", "deep_ocean", "desert", "dripstone_caves", "eroded_badlands", "flower_forest", "forest", "frozen_ocean", "frozen_peaks", "frozen_river", "grove",
			"ice_spikes", "jagged_peaks", "jungle", "lukewarm_ocean", "lush_caves", "mangrove_swamp", "meadow", "mushroom_fields", "ocean", "old_growth_birch_forest", "old_growth_pine_taiga",
			"old_growth_spruce_taiga", "plains", "river", "savanna", "savanna_plateau", "snowy_beach", "snowy_plains", "snowy_slopes", "snowy_taiga", "sparse_jungle", "stony_peaks", "stony_shore",
			"sunflower_plains", "swamp", "taiga", "warm_ocean", "windswept_forest", "windswept_gravelly_hills", "windswept_hills", "windswept_savanna", "wooded_badlands");
	private static final Set<String> NETHER = Set.of("nether_wastes", "soul_sand_valley", "crimson_forest", "warped_forest", "basalt_deltas");
	private static final Set<String> END = Set.of("the_end", "end_highlands", "end_midlands", "small_end_islands", "end_barrens");

	public static boolean exists(ResourceLocation id) {
		return id.namespace().equals("minecraft") && (OVERWORLD.contains(id.path()) || NETHER.contains(id.path()) || END.contains(id.path()));
	}

	public static Holder<Biome> holder(ResourceLocation id) {
		// Only the is_nether, is_end and is_overworld tags exist in this stub, and any id outside
		// the nether and end sets is tagged overworld, unlike Minecraft's many biome tags.
		String tag = NETHER.contains(id.path()) ? "is_nether" : END.contains(id.path()) ? "is_end" : "is_overworld";
		return new Holder.Reference<>(new ResourceKey<>(id), Set.of(new ResourceLocation(tag)));
	}
}
