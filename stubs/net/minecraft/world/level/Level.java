// Stand-in for Minecraft 1.20.1: a level: its side, entities, blocks (a map, default air) and biome.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private Holder<Biome> biome = Biome.holder(new ResourceLocation("minecraft:plains"));

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public int groundY() {
		return 64;
	}

	/**
	 * Sounds are not played in this stub, unlike Minecraft.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * The explosion interaction is ignored, and every block within the radius is removed whatever
	 * its blast resistance. Entity damage uses Minecraft's formula but leaves out its exposure
	 * factor and its rounding down. For example, with radius 2 and an entity 1 from the centre,
	 * reach is 4, impact is 0.75 and damage is about 19.4.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		double reach = radius * 2;
		blocks.keySet().removeIf(p -> Math.pow(p.x() + 0.5 - x, 2) + Math.pow(p.y() + 0.5 - y, 2) + Math.pow(p.z() + 0.5 - z, 2) <= radius * radius);
		for (LivingEntity e : m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(reach), e -> true)) {
			double impact = 1 - Math.sqrt(e.m_20238_(new net.minecraft.world.phys.Vec3(x, y, z))) / reach;
			if (impact > 0)
				e.m_6469_(damageSource("explosion", source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> entities() {
		return entities;
	}

	public DamageSource damageSource(String type, Entity cause) {
		return new DamageSource(new Holder.Reference<>(ResourceKey.of(type), null), cause);
	}

	public void setBiome(ResourceLocation id) {
		biome = Biome.holder(id);
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// A single biome covers the whole level in this stub, unlike Minecraft, where the biome
		// depends on the position.
		return biome;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && e.m_6084_() && e.boundingBox().intersects(area) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public void m_46796_(int event, BlockPos pos, int data) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, TNT
	}
}
