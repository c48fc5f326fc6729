// Stand-in for Minecraft 1.20.1: where damage comes from (its type and the entity that caused it).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder.Reference<DamageType> type;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, Entity causingEntity) {
		this.type = (Holder.Reference<DamageType>) type;
		this.causingEntity = causingEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public String typeId() {
		return type.key().location().path();
	}

	public boolean isFire() {
		return typeId().equals("on_fire") || typeId().equals("in_fire");
	}
}
