/*
 * Maps the stored which_lineage onto a numeric property value: each whole value from 1 to 7 is
 * returned as itself, and anything else returns 0.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OriginBookPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0, the same value as an unmatched lineage.
		if (entity == null)
			return 0;
		// Each test rereads the capability and the first equal comparison wins. So 4.0 returns 4,
		// while 2.5, 8 or a negative value falls through every test to the final 0.
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 1)
			return 1;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 2)
			return 2;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 3)
			return 3;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 4)
			return 4;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 5)
			return 5;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 6)
			return 6;
		if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage) == 7)
			return 7;
		return 0;
	}
}
