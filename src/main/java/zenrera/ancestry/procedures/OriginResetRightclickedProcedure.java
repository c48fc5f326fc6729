/*
 * Sets which_lineage to 0 and syncs it. A value of 0 matches no lineage branch in
 * KleidersProcedure and gives an origin book property value of 0. An entity without the capability
 * is left unchanged.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OriginResetRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 0;
			entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.which_lineage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
