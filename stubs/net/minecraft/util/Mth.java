// Stand-in for Minecraft 1.20.1: math helpers.
package net.minecraft.util;

public final class Mth {
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
