// Stand-in for the Kleiders custom player renderer (MCreator plugin): draws a model over the player through the model; records model, texture and the parts it drew.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerRenderer {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel model) {
		this.texture = texture;
		this.model = model;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		buffer.draw("player model " + model.getClass().getSimpleName() + " " + texture);
		model.m_7695_(poseStack, part -> buffer.draw("  part " + part + " drawn by " + model.getClass().getSimpleName()), packedLight, 0, 1, 1, 1, 1);
	}
}
