// Stand-in for Minecraft 1.20.1: where renderers draw to; here it records what they draw.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
	void draw(String what);
}
