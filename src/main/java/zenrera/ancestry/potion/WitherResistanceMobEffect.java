/*
 * Beneficial mob effect that hands the affected entity to
 * WitherResistanceOnEffectActiveTickProcedure from m_6742_ and does not pass on the amplifier.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import zenrera.ancestry.procedures.WitherResistanceOnEffectActiveTickProcedure;

public class WitherResistanceMobEffect extends MobEffect {
	public WitherResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -15072731);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.wither_resistance";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WitherResistanceOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Returning true for any duration or amplifier means this check never depends on how long or
	 * how strong the effect is.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
