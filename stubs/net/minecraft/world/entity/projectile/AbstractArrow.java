// Stand-in for Minecraft 1.20.1: an arrow: flies by its motion, hurts the living entities it passes (up to its piercing), sticks in blocks.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;
	private byte pierceLevel;
	private final Set<LivingEntity> hit = new HashSet<>();
	private Set<LivingEntity> shooters;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	/**
	 * The knockback stored here is never applied in this stub, unlike Minecraft, where it pushes
	 * back the entity the arrow hits.
	 */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		if (f_36703_)
			return;
		if (shooters == null)
			shooters = new HashSet<>(level.m_6443_(LivingEntity.class, boundingBox(), e -> true));
		Vec3 motion = m_20184_();
		int steps = (int) Math.ceil(motion.length() * 2);
		for (int i = 0; i < steps && !f_36703_ && m_6084_(); i++) {
			m_6034_(x + motion.f_82479_ / steps, y + motion.f_82480_ / steps, z + motion.f_82481_ / steps);
			// Any non-air block, or a height below the level's fixed ground, stops the arrow in
			// this stub, whereas Minecraft tests block collision shapes.
			if (level.m_8055_(m_20183_()).m_60734_() != Blocks.f_50016_ || y < level.groundY()) {
				f_36703_ = true;
				break;
			}
			for (LivingEntity target : level.m_6443_(LivingEntity.class, boundingBox(), e -> !hit.contains(e) && !shooters.contains(e))) {
				hit.add(target);
				target.m_6469_(level.damageSource("arrow", this), (float) Math.ceil(motion.length() * baseDamage));
				if (hit.size() > pierceLevel)
					m_146870_();
			}
		}
		m_20256_(new Vec3(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99));
	}
}
