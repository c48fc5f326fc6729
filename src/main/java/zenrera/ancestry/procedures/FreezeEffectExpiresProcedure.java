/*
 * Sets the ice_cube flag in the entity's player variables to false and syncs it. If the entity has
 * no capability, nothing is written.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class FreezeEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ice_cube = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
