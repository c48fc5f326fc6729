/*
 * A beneficial effect whose m_6742_ passes the entity's level and coordinates to
 * FrostWalkerOnEffectActiveTickProcedure. m_6584_ returns true for any duration and amplifier, and
 * the amplifier is never used.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import zenrera.ancestry.procedures.FrostWalkerOnEffectActiveTickProcedure;

public class FrostWalkerMobEffect extends MobEffect {
	public FrostWalkerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6697729);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.frost_walker";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FrostWalkerOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
