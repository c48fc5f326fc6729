// Stand-in for Minecraft 1.20.1: walk to the target and hit it when near (plain: a step a tick, a hit a second).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private int cooldown;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
	}

	@Override
	public void tick() {
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_() || target.isDeadOrDying())
			return;
		double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist > 1.5) {
			double step = Math.min(dist - 1, 0.25 * speed);
			mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_(), mob.m_20189_() + dz / dist * step);
		} else if (--cooldown <= 0) {
			mob.m_7327_(target);
			cooldown = 20;
		}
	}
}
