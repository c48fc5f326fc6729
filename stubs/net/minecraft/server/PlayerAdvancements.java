// Stand-in for Minecraft 1.20.1: a player's progress on advancements (kept by the server across logins).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		// Only records the criterion; vanilla award also grants rewards once done.
		return m_135996_(advancement).grant(criterion);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		progress.forEach((a, p) -> {
			if (p.m_8193_())
				sb.append(sb.length() == 0 ? "" : ", ").append(a.id());
		});
		return sb.length() == 0 ? "none" : sb.toString();
	}
}
