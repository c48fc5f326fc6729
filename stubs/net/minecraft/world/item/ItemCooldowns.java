// Stand-in for Minecraft 1.20.1: per-item cooldowns that tick down.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new LinkedHashMap<>();
	private int tickCount;

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
	}

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0) > 0;
	}

	public float m_41521_(Item item, float partialTick) {
		int[] cd = cooldowns.get(item);
		if (cd == null)
			return 0;
		float total = cd[1] - cd[0];
		// Clamped only below; vanilla also caps at 1.
		return Math.max(0, (cd[1] - (tickCount + partialTick)) / total);
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(cd -> cd[1] <= tickCount);
	}

	public void copyFrom(ItemCooldowns other) {
		cooldowns.clear();
		other.cooldowns.forEach((item, cd) -> cooldowns.put(item, cd.clone()));
		tickCount = other.tickCount;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		cooldowns.forEach((item, cd) -> sb.append(sb.length() == 0 ? "" : ", ").append(item).append(' ').append(cd[1] - tickCount).append(" ticks"));
		return sb.length() == 0 ? "none" : sb.toString();
	}
}
