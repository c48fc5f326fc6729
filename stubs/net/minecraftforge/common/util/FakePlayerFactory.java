// Stand-in for Forge 47: the shared fake player.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// A new player per call; Forge caches one per level.
		return new FakePlayer(level);
	}
}
