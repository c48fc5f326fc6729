/*
 * When a player's f_36079_ is at least 50, calls m_6756_(-50) and then stores xp_points plus one
 * in the player-variables capability and syncs it.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class AddOrbsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-players read as 0, so only a Player gets past this check. For example, 73 passes and
		// 49 does not.
		if ((entity instanceof Player _plr ? _plr.f_36079_ : 0) >= 50) {
			if (entity instanceof Player _player)
				_player.m_6756_(-50);
			{
				// The sum is computed before ifPresent so the lambda captures a final value, for
				// example 3 becoming 4. Without the capability, nothing is stored.
				double _setval = (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points + 1;
				entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
