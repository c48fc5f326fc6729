// Stand-in for Minecraft 1.20.1: an advancement and its criteria, read from data/<ns>/advancements/<path>.json.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, List<String> criteria) {
}
