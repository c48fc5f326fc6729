/*
 * Renders DreadheadEntity through MobRenderer, with a HumanoidModel built from the context's
 * ModelLayers.f_171162_ layer and a shadow radius of 0.5.
 */
package zenrera.ancestry.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import zenrera.ancestry.entity.DreadheadEntity;

public class DreadheadRenderer extends MobRenderer<DreadheadEntity, HumanoidModel<DreadheadEntity>> {
	public DreadheadRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity argument is ignored, so every dreadhead gets the same mod texture.
	 */
	@Override
	public ResourceLocation m_5478_(DreadheadEntity entity) {
		return new ResourceLocation("zenrera_ancestry:textures/entities/dreadhead.png");
	}
}
