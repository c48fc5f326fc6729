/*
 * Scans the 25 blocks of the 5 by 5 square one block below the given position and turns each
 * Blocks.f_49990_ block among them into the default state of Blocks.f_50126_.
 */
package zenrera.ancestry.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FrostWalkerOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int sx = -2; sx <= 2; sx++) {
			for (int sz = -2; sz <= 2; sz++) {
				if ((world.m_8055_(BlockPos.m_274561_(x + sx, y - 1, z + sz))).m_60734_() == Blocks.f_49990_) {
					world.m_7731_(BlockPos.m_274561_(x + sx, y - 1, z + sz), Blocks.f_50126_.m_49966_(), 3);
				}
			}
		}
	}
}
