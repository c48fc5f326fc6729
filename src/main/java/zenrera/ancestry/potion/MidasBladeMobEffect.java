/*
 * Beneficial mob effect with a fixed description key and an m_6584_ that answers true for every
 * duration and amplifier; it adds no behaviour of its own.
 */
package zenrera.ancestry.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MidasBladeMobEffect extends MobEffect {
	public MidasBladeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26368);
	}

	@Override
	public String m_19481_() {
		return "effect.zenrera_ancestry.midas_blade";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
