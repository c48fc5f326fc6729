// Stand-in for Minecraft 1.20.1: vanilla model layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only two of Minecraft's vanilla layers.
 */
public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft:player"), "main");
	public static final ModelLayerLocation f_171184_ = new ModelLayerLocation(new ResourceLocation("minecraft:hoglin"), "main");
}
