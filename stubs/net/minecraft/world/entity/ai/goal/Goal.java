// Stand-in for Minecraft 1.20.1: an AI goal, run each server tick.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract void tick();
}
