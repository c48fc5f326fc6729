/*
 * Renders RideableHoglinEntity through MobRenderer, with a HoglinModel built from the context's
 * ModelLayers.f_171184_ layer and a shadow radius of 0.7.
 */
package zenrera.ancestry.client.renderer;

import net.minecraft.client.model.HoglinModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import zenrera.ancestry.entity.RideableHoglinEntity;

public class RideableHoglinRenderer extends MobRenderer<RideableHoglinEntity, HoglinModel<RideableHoglinEntity>> {
	public RideableHoglinRenderer(EntityRendererProvider.Context context) {
		super(context, new HoglinModel<>(context.m_174023_(ModelLayers.f_171184_)), 0.7f);
	}

	/**
	 * Returns the vanilla minecraft-namespace hoglin texture for every entity and ignores the
	 * argument.
	 */
	@Override
	public ResourceLocation m_5478_(RideableHoglinEntity entity) {
		return new ResourceLocation("minecraft:textures/entity/hoglin/hoglin.png");
	}
}
