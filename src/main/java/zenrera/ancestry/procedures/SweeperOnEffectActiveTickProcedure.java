/*
 * Counts calls in the entity's persistent "sweepticks" value. On every 20th call it damages each
 * LivingEntity in a box around the position by 4, then resets the count.
 */
package zenrera.ancestry.procedures;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SweeperOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("sweepticks", entity.getPersistentData().m_128459_("sweepticks") + 1);
		// The count rises in steps of exactly 1, so it equals 20 on the 20th call and again on the
		// 40th call after the reset; a value that starts above 20 never matches again.
		if (entity.getPersistentData().m_128459_("sweepticks") == 20) {
			Vec3 _center = new Vec3(x, y, z);
			// The filter accepts every entity, so the entity carrying the effect, which stands at
			// the box's centre, is hit as well.
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(3), e -> true);
			for (LivingEntity entityiterator : _entfound) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 4);
			}
			entity.getPersistentData().m_128347_("sweepticks", 0);
		}
	}
}
