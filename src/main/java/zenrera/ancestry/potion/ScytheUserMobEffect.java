/*
 * Beneficial mob effect with a fixed description key and an m_6584_ that answers true for every
 * duration and amplifier; it adds no behaviour of its own.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScytheUserMobEffect extends MobEffect {
	public ScytheUserMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.scythe_user";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
