/*
 * A beneficial effect whose m_6742_ passes the level, the coordinates and the entity itself to
 * SweeperOnEffectActiveTickProcedure, which keeps its own tick counter on that entity. m_6584_
 * answers true for any duration or amplifier.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import zenrera.ancestry.procedures.SweeperOnEffectActiveTickProcedure;

public class SweeperMobEffect extends MobEffect {
	public SweeperMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.sweeper";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SweeperOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
