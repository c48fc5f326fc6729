// Stand-in for Minecraft 1.20.1 (type only).
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
