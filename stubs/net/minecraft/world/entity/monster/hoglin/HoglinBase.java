// Stand-in for Minecraft 1.20.1: a mob that attacks as a hoglin does (its model reads the attack animation).
package net.minecraft.world.entity.monster.hoglin;

public interface HoglinBase {
	int m_7575_();
}
