// Stand-in for Minecraft 1.20.1: the client's resources (type only).
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
