// Stand-in for Minecraft 1.20.1: a baked model part with its named children; drawing records its name.
package net.minecraft.client.model.geom;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	private final String name;
	private final Map<String, ModelPart> children;

	public ModelPart(String name, Map<String, ModelPart> children) {
		this.name = name;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Draws every part, while Minecraft's skips parts set invisible along with their children.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		consumer.draw(name);
		children.values().forEach(child -> child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha));
	}
}
