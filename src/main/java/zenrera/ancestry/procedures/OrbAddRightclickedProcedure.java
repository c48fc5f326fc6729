/*
 * Adds one to the entity's xp_points and sends the new value out through syncPlayerVariables.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OrbAddRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points + 1;
			// The sum falls back to a default object when the capability is absent, but then
			// nothing is written; otherwise, for example, 4 becomes 5.
			entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xp_points = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
