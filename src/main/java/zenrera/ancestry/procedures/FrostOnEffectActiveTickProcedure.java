/*
 * Counts calls in the entity's persistent data under "frostdmg". When the count reaches 40, the
 * procedure damages the entity, applies two 20-tick effects at amplifier 1 and resets the count.
 */
package zenrera.ancestry.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FrostOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("frostdmg", entity.getPersistentData().m_128459_("frostdmg") + 1);
		// This is exact equality on a double that grows by 1 per call, so starting from 0 the
		// branch runs on the 40th call.
		if (entity.getPersistentData().m_128459_("frostdmg") == 40) {
			// The damage type is resolved through the world's registry access. The amount comes
			// from Mth.m_216271_ with bounds 2 and 5 and a new RandomSource.
			entity.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
					Mth.m_216271_(RandomSource.m_216327_(), 2, 5));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 1, false, false));
			// Subtracting the value from itself writes 0, which restarts the 40-call cycle.
			entity.getPersistentData().m_128347_("frostdmg", entity.getPersistentData().m_128459_("frostdmg") - entity.getPersistentData().m_128459_("frostdmg"));
		}
	}
}
