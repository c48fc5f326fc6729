// Stand-in for Minecraft 1.20.1: a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();

	public void m_25352_(int priority, Goal goal) {
		// The same priority replaces the earlier goal.
		goals.put(priority, goal);
	}

	public void tick() {
		goals.values().forEach(Goal::tick);
	}
}
