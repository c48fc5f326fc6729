// Stand-in for Minecraft 1.20.1: a button drawn as an image.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation texture;

	/**
	 * The texture offsets and texture size are ignored here, while Minecraft uses them to pick the
	 * hovered image.
	 */
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress) {
		super(x, y, width, height, onPress);
		this.texture = texture;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		String name = texture.path().substring(texture.path().lastIndexOf('/') + 1).replace(".png", "");
		guiGraphics.drawn.add("button " + name + " at " + x + "," + y);
	}
}
