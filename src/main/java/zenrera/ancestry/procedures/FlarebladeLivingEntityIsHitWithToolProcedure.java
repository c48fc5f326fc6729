/*
 * Passes 13 to m_20254_ on any non-null entity it is given.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;

public class FlarebladeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(13);
	}
}
