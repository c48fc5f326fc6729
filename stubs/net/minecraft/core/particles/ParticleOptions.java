// Stand-in for Minecraft 1.20.1: a particle (particles are not drawn).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
