/*
 * Spends 10 xp_points to set ability_1 to 1, and does nothing for a null entity or one with fewer
 * than 10 points.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class FirstNeed10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With exactly 10 points the balance drops to 0; with 9 nothing changes and ability_1
		// keeps its value.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points >= 10) {
			{
				// The deduction comes before ability_1 is set, and each of the two writes sends
				// its own sync.
				double _setval = (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points - 10;
				entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
