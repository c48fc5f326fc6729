// Stand-in for Blaze3D (Minecraft 1.20.1): where a model's vertices go; here it records the parts drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void draw(String part);
}
