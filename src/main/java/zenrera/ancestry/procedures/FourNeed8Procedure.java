/*
 * Spends 8 xp_points to unlock ability_4. When the player variables hold at least 8 points, the
 * procedure first sets ability_4 to 1 and then lowers the balance by 8, syncing after each write.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class FourNeed8Procedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // A missing capability is read as a fresh PlayerVariables, but the writes below go through
        // ifPresent, so no capability means nothing changes. For example, 10 points passes this
        // check and leaves 2.
        if (((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points) >= 8) {
            {
                double _setval = 1;
                entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ability_4 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                double _setval = ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new ZenreraAncestryModVariables.PlayerVariables())).xp_points) - 8;
                entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.xp_points = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
