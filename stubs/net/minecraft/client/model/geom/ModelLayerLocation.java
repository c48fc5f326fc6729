// Stand-in for Minecraft 1.20.1: the id of a model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model) {
	public ModelLayerLocation(ResourceLocation model, String layer) {
		this(model);
	}
}
