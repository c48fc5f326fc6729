/*
 * Fires level event 2001 at the given position and at one block above it. Each event carries the
 * numeric id of the default state of Blocks.f_50083_.
 */
package zenrera.ancestry.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class FlarebladeRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50083_.m_49966_()));
		world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_50083_.m_49966_()));
	}
}
