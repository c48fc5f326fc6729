/*
 * Builds a percentage label for ORIGIN_BOOK from a per-player value scaled by 100. The label is
 * returned only when ability is nonzero, the scaled value is positive and which_lineage is
 * nonzero; otherwise the result is an empty string.
 */
package zenrera.ancestry.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class CooldownOfOriginBookProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability != 0) {
			// A non-player scores 0, so it falls through to the empty string.
			if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 0) * 100 : 0) > 0) {
				if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 0) {
					return "";
				}
				// The "###" pattern prints a whole number, e.g. 0.376 becomes 37.6 and then "38%".
				return (new DecimalFormat("###")).format(entity instanceof Player _plrCldM ? _plrCldM.m_36335_().m_41521_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 0) * 100 : 0.0) + "%";
			}
		}
		return "";
	}
}
