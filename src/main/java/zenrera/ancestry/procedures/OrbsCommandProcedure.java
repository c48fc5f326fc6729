/*
 * Shows a player their xp_points as a whole number without grouping, in a message sent with the
 * flag true. Nothing happens for non-players or null, or when the level check returns true.
 */
package zenrera.ancestry.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class OrbsCommandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_((new DecimalFormat("###")).format(
					((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points))),
					true);
	}
}
