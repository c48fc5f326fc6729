// Stand-in for Minecraft 1.20.1 + Forge 47: a living entity with health, effects, held items and attributes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class LivingEntity extends Entity {
	protected final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	protected final AttributeMap attributes;
	protected float health;
	private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type.attributes();
		this.attributes = new AttributeMap(supplier != null ? supplier : AttributeSupplier.defaults());
		this.health = m_21233_();
	}

	/**
	 * Has no canBeAffected check or Forge effect events here, while Minecraft refuses poison on
	 * undead, for example.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old == null) {
			effects.put(instance.m_19544_(), instance);
			if (!level.m_5776_())
				instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (!old.update(instance))
			return false;
		if (!level.m_5776_()) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
		}
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null && !level.m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public Map<MobEffect, MobEffectInstance> effects() {
		return effects;
	}

	/**
	 * Does nothing here, while Minecraft starts the arm swing and can send it to clients.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) attributes.value(Attributes.f_22276_);
	}

	public double attribute(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return attributes.value(attribute);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	/**
	 * Skips Minecraft's armor, invulnerability ticks, absorption and hurt and damage events; only
	 * the attack event, fire immunity and resistance apply here.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || isDeadOrDying())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.isFire() && (type.fireImmune() || m_21023_(MobEffects.f_19607_)))
			return false;
		MobEffectInstance resistance = effects.get(MobEffects.f_19606_);
		if (resistance != null)
			amount = amount * Math.max(0, 25 - (resistance.m_19564_() + 1) * 5) / 25f;
		m_21153_(health - amount);
		if (isDeadOrDying())
			die();
		return true;
	}

	/**
	 * Removes the entity at once here, while Minecraft fires the death event, drops loot and
	 * removes the entity after the death animation.
	 */
	protected void die() {
		m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (level.m_5776_())
			return;
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.m_19544_()) == instance && !instance.tick(this))
				m_21195_(instance.m_19544_());
		}
	}
}
