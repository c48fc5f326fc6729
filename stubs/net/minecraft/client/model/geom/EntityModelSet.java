// Stand-in for Minecraft 1.20.1: the registered model layers, baked on demand (vanilla layers are bare).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation layer) {
		Supplier<LayerDefinition> definition = layers.get(layer);
		// An unknown minecraft layer gives an empty root here, while Minecraft throws for every
		// unknown layer.
		if (definition == null && layer.model().namespace().equals("minecraft"))
			return new ModelPart("root", Map.of());
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.get().bake();
	}
}
