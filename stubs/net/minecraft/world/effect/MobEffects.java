// Stand-in for Minecraft 1.20.1: the vanilla effects the mod gives and takes.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19591_ = vanilla("slow_falling");
	public static final MobEffect f_19596_ = vanilla("speed");
	public static final MobEffect f_19597_ = vanilla("slowness");
	public static final MobEffect f_19598_ = vanilla("haste");
	public static final MobEffect f_19599_ = vanilla("mining_fatigue");
	public static final MobEffect f_19600_ = vanilla("strength");
	public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
		{
			name = "instant_health";
		}

		@Override
		public void m_6742_(net.minecraft.world.entity.LivingEntity entity, int amplifier) {
			// Heals every entity here, while Minecraft damages undead instead.
			entity.m_21153_(entity.m_21223_() + (4 << amplifier));
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}
	};
	public static final MobEffect f_19605_ = vanilla("regeneration");
	public static final MobEffect f_19606_ = vanilla("resistance");
	public static final MobEffect f_19607_ = vanilla("fire_resistance");
	public static final MobEffect f_19609_ = vanilla("invisibility");
	public static final MobEffect f_19611_ = vanilla("night_vision");
	public static final MobEffect f_19614_ = vanilla("poison");
	public static final MobEffect f_19615_ = vanilla("wither");
	public static final MobEffect f_19619_ = vanilla("glowing");
	public static final MobEffect f_216964_ = vanilla("darkness");

	private static MobEffect vanilla(String name) {
		// Every effect made here is neutral with colour 0, unlike Minecraft's own categories and
		// colours.
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		effect.name = name;
		return effect;
	}
}
