// Stand-in for Minecraft 1.20.1: records what a frame would draw (images, texts, tooltips) as lines of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int dx, dy;

	public void translate(int dx, int dy) {
		this.dx += dx;
		this.dy += dy;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("image " + texture + " at " + (x + dx) + "," + (y + dy) + " " + width + "x" + height);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text.replaceAll("§.", "") + "\" at " + (x + dx) + "," + (y + dy));
		// Returns x plus six per character, not the font's measured width that Minecraft returns.
		return x + text.length() * 6;
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		drawn.add("tooltip \"" + text.getString().replaceAll("§.", "") + "\"");
	}
}
