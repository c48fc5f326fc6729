/*
 * Returns false for a null entity or a DreadheadEntity, and true for every other entity.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

import zenrera.ancestry.entity.DreadheadEntity;

public class DHattackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof DreadheadEntity) {
			return false;
		}
		return true;
	}
}
