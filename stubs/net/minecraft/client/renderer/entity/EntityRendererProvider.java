// Stand-in for Minecraft 1.20.1: makes an entity renderer from the renderers' context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet modelSet;

		/**
		 * Keeps only the model set, while Minecraft's Context also exposes the dispatcher,
		 * renderers, resource manager and font.
		 */
		public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderer, ItemInHandRenderer itemInHandRenderer, ResourceManager resourceManager, EntityModelSet modelSet, Font font) {
			this.modelSet = modelSet;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.bakeLayer(layer);
		}
	}
}
