/*
 * Reads the entity's which_lineage and, for a Player, calls m_41524_ on its m_36335_() with the
 * stack's item and a number chosen by lineage.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OriginShardRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity returns before any capability lookup. If the capability is absent, orElse
		// supplies a fresh PlayerVariables, so the lineage is read from that default object
		// instead.
		if (entity == null)
			return;
		// cooldown length depends on the player's lineage
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 12000);
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 2) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 12000);
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 3) {
			// Lineages 3 and 4 pass 6000, half the 12000 used for 1 and 2. Any other lineage value
			// makes no m_41524_ call at all.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 6000);
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 4) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 6000);
		}
	}
}
