/*
 * Turns the ability_2 field of an entity's player-variables capability into a status message.
 * Exactly 1 reads as unlocked, and any other value, such as 0 or 2, reads as not unlocked. A null
 * entity yields an empty string.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class Ab2uProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability_2 == 1) {
			return "Ability is unlocked.";
		}
		return "Ability isn't unlocked.";
	}
}
