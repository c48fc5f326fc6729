// Stand-in for Minecraft 1.20.1: the entity renderers' dispatcher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class EntityRenderDispatcher {
	public ItemInHandRenderer m_234586_() {
		// A new instance on each call here; Minecraft returns one shared renderer.
		return new ItemInHandRenderer();
	}
}
