/*
 * Spends 5 xp_points to set ability_3 to 1, syncing after each of the two writes. With fewer than
 * 5 points nothing changes; for example, 4 points leaves both values as they were.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class TreeNeed5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables()).xp_points)) >= 5) {
			{
				final double _setval = 1;
				entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The balance is read again after the first write, so 9 points become 4. A missing
				// capability makes both writes no-ops.
				final double _setval = (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables()).xp_points) - 5;
				entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
