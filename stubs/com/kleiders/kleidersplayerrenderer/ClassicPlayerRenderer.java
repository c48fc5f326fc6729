// Stand-in for the Kleiders custom player renderer (MCreator plugin): draws the player with another skin; records the skin.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ClassicPlayerRenderer {
	private final ResourceLocation skin;

	public ClassicPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation skin) {
		this.skin = skin;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		buffer.draw("player skin " + skin);
	}
}
