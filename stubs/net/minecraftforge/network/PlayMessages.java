// Stand-in for Forge 47: the entity spawn message (type only: the host spawns entities directly).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
