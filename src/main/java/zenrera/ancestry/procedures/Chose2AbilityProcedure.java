/*
 * Records 2 as the player's chosen ability and syncs it. If the capability is absent, ifPresent
 * does nothing.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class Chose2AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 2;
			// Setting the value before syncPlayerVariables lets the sync carry the new ability.
			entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
