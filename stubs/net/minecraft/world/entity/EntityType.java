// Stand-in for Minecraft 1.20.1 + Forge 47: an entity type, its factory, size and default attributes.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	private final float width, height;
	private final boolean fireImmune;
	private String id;
	private AttributeSupplier attributes;

	EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune, String id) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
		this.id = id;
	}

	public static <T extends Entity> EntityType<T> of(String id, EntityFactory<T> factory, float width, float height) {
		return new EntityType<>(factory, width, height, false, id);
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	/**
	 * The spawn reason is ignored here and finalizeSpawn is never called, unlike Minecraft's spawn
	 * for mobs.
	 */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	public void setId(ResourceLocation id) {
		if (this.id == null)
			this.id = id.toString();
	}

	public AttributeSupplier attributes() {
		return attributes;
	}

	public void setAttributes(AttributeSupplier attributes) {
		this.attributes = attributes;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The mob category is ignored here, while Minecraft keeps it for spawning limits.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		/**
		 * These Forge builder settings do nothing here, while Forge keeps the velocity updates,
		 * tracking range, update interval and client factory for networking.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, width, height, fireImmune, null);
		}
	}
}
