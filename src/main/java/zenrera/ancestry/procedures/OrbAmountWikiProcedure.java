/*
 * Turns the entity's xp_points into text with no fraction digits and no grouping, rounding
 * half-even, so 2.5 gives "2" and 1234 gives "1234". A null entity gives an empty string.
 */
package zenrera.ancestry.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OrbAmountWikiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((new DecimalFormat("###")).format(
				((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points)))
				+ "";
	}
}
