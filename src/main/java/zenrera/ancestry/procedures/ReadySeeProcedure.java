/*
 * Returns true only when the entity's m_36335_().m_41521_ value for ORIGIN_BOOK, times 100, is
 * zero and its stored ability is nonzero; non-players count that value as 0, so for them only
 * ability decides.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class ReadySeeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _plr
				? _plr.m_36335_().m_41521_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 0) * 100
				: 0) == 0) {
			// Ability 0 yields false whatever which_lineage holds, because both inner paths return
			// false.
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 0) {
				if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 0)
					return false;
				return false;
			}
			return true;
		}
		return false;
	}
}
