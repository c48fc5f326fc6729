/*
 * Clears an entity's lineage by writing 0 into which_lineage and syncing the player variables; an
 * entity without the capability is left untouched.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class ResetAncestryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Left unchanged after this line so the lambda below can capture it.
		double lineage = 0;
		entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.which_lineage = lineage;
			capability.syncPlayerVariables(entity);
		});
	}
}
