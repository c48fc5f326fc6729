// Stand-in for Minecraft 1.20.1: target the nearest living entity of a class that the predicate allows.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private final Predicate<LivingEntity> selector;

	/**
	 * randomInterval, mustSee and mustReach are ignored in this stub, so the search runs every
	 * tick with no line-of-sight or reachability check, unlike Minecraft.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		this.mob = mob;
		this.targetType = targetType;
		this.selector = selector;
	}

	@Override
	public void tick() {
		LivingEntity current = mob.m_5448_();
		if (current != null && current.m_6084_() && !current.isDeadOrDying())
			return;
		double range = mob.attribute(Attributes.f_22277_);
		mob.m_6710_(mob.m_9236_().m_6443_(targetType, mob.boundingBox().m_82400_(range), e -> e != mob && !e.isDeadOrDying() && selector.test(e)).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(mob.position()))).orElse(null));
	}
}
