/*
 * Runs an effect's per-call work for one entity. A LivingEntity whose level has m_5776_ false gets
 * a fresh MobEffectInstance of f_19596_ for 20 ticks at amplifier 1, with both flags false. Then,
 * if the block at the given position is f_50016_, it is replaced with the default state of
 * f_50083_, using flag 3.
 */
package zenrera.ancestry.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FireWalkerOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the block check, so nothing in the world changes.
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, false));
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50083_.m_49966_(), 3);
		}
	}
}
