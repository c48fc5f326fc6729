/*
 * Returns true only for a player whose inventory contains the origin book, whose which_lineage is
 * 5 and whose ability is exactly 1; any other entity returns false.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class Sculk1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) 
			return false;
		// Each read falls back to a fresh PlayerVariables when the capability is missing. The
		// nonzero-ability test is already covered by the test for ability 1, so that last test
		// decides the result.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.ORIGIN_BOOK.get())) : false) 
		&& !(((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).ability) == 0)) 
		&& ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).which_lineage) == 5) 
		&& ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables()).ability) == 1)) {
			return true;
		}
		return false;
	}
}
