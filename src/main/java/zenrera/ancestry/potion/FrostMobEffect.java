/*
 * Harmful mob effect whose m_6742_ hook passes the entity's level, taken from m_9236_, together
 * with the entity to FrostOnEffectActiveTickProcedure. m_6584_ answers true for any duration or
 * amplifier, and the amplifier is not forwarded.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import zenrera.ancestry.procedures.FrostOnEffectActiveTickProcedure;

public class FrostMobEffect extends MobEffect {
	public FrostMobEffect() {
		super(MobEffectCategory.HARMFUL, -16737895);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.frost";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FrostOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
