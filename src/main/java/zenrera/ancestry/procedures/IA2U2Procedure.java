/*
 * Returns true when the player variables hold ability_2 equal to 1. A null entity gives false, and
 * a missing capability reads a fresh PlayerVariables.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class IA2U2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability_2 == 1) {
			return true;
		}
		return false;
	}
}
