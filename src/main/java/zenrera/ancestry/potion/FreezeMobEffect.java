/*
 * Defines a beneficial mob effect whose hooks each pass the affected entity to a separate
 * procedure: m_6385_, every call of m_6742_ and m_6386_. m_6584_ returns true for any duration and
 * amplifier, so it never gates on either. None of the procedures receives the amplifier.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import zenrera.ancestry.procedures.FreezeEffectExpiresProcedure;
import zenrera.ancestry.procedures.FreezeEffectStartedappliedProcedure;
import zenrera.ancestry.procedures.FreezeOnEffectActiveTickProcedure;

public class FreezeMobEffect extends MobEffect {
	public FreezeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16711681);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.freeze";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		FreezeEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FreezeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so the base class finishes its own work before
		// FreezeEffectExpiresProcedure sees the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		FreezeEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
