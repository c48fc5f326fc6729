// Stand-in for Forge 47: fired before (cancelable) and after a living entity is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
	private final T entity;
	private final LivingEntityRenderer<T, M> renderer;
	private final MultiBufferSource buffer;

	protected RenderLivingEvent(T entity, LivingEntityRenderer<T, M> renderer, MultiBufferSource buffer) {
		this.entity = entity;
		this.renderer = renderer;
		this.buffer = buffer;
	}

	public T getEntity() {
		return entity;
	}

	public LivingEntityRenderer<T, M> getRenderer() {
		return renderer;
	}

	/**
	 * Always 0; Forge gives the frame's partial tick.
	 */
	public float getPartialTick() {
		return 0;
	}

	/**
	 * New each call; Forge returns the renderer's stack.
	 */
	public PoseStack getPoseStack() {
		return new PoseStack();
	}

	public MultiBufferSource getMultiBufferSource() {
		return buffer;
	}

	/**
	 * Fixed; Forge gives the entity's own light.
	 */
	public int getPackedLight() {
		return 15728880;
	}

	public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(T entity, LivingEntityRenderer<T, M> renderer, MultiBufferSource buffer) {
			super(entity, renderer, buffer);
		}
	}

	public static class Post<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Post(T entity, LivingEntityRenderer<T, M> renderer, MultiBufferSource buffer) {
			super(entity, renderer, buffer);
		}
	}
}
