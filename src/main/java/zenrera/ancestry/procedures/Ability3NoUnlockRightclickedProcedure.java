/*
 * Sets ability_3 on the entity's player-variables capability to 0, then syncs it so the sync
 * carries the new value. Nothing changes for a null entity or one without the capability.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class Ability3NoUnlockRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
			capability.ability_3 = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
