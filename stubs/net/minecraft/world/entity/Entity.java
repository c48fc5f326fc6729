// Stand-in for Minecraft 1.20.1 + Forge 47: an entity with position, motion, fire, saved data and capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	protected final EntityType<?> type;
	protected Level level;
	protected double x, y, z;
	protected Vec3 motion = Vec3.ZERO;
	protected float yRot, xRot;
	protected int remainingFireTicks;
	protected boolean removed;
	protected Entity vehicle;
	private Vec3 stuckSpeedMultiplier;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.capabilities());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Map<ResourceLocation, ICapabilityProvider> capabilities() {
		return capabilities;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public EntityType<?> type() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Direction m_6350_() {
		int quarter = Math.floorMod(Math.round(yRot / 90f), 4);
		return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + type.height() * 0.85;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public AABB boundingBox() {
		double w = type.width() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
	}

	public double m_20238_(Vec3 v) {
		double dx = x - v.f_82479_, dy = y - v.f_82480_, dz = z - v.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_20254_(int seconds) {
		if (!type.fireImmune())
			remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int fireTicks() {
		return remainingFireTicks;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/**
	 * The flag is ignored here, while Minecraft stores it so the entity makes no sounds.
	 */
	public void m_20225_(boolean silent) {
	}

	public void m_7601_(BlockState state, Vec3 multiplier) {
		this.stuckSpeedMultiplier = multiplier;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public void revive() {
		removed = false;
	}

	/**
	 * Always succeeds here and does not add this entity to the vehicle's passengers, unlike
	 * Minecraft, which checks whether riding is allowed.
	 */
	public boolean m_20329_(Entity vehicle) {
		this.vehicle = vehicle;
		return true;
	}

	public Entity vehicle() {
		return vehicle;
	}

	public void m_8119_() {
		// Riders are placed here on the top of the vehicle's box each tick, while Minecraft places
		// them through the vehicle's positionRider.
		if (vehicle != null) {
			m_6034_(vehicle.x, vehicle.y + vehicle.type.height(), vehicle.z);
			return;
		}
		Vec3 move = stuckSpeedMultiplier == null ? motion : new Vec3(motion.f_82479_ * stuckSpeedMultiplier.f_82479_, motion.f_82480_ * stuckSpeedMultiplier.f_82480_, motion.f_82481_ * stuckSpeedMultiplier.f_82481_);
		stuckSpeedMultiplier = null;
		m_6034_(x + move.f_82479_, y + move.f_82480_, z + move.f_82481_);
		// The ground here is one flat height taken from the level, with none of the block
		// collisions Minecraft has.
		boolean onGround = y <= level.groundY();
		if (onGround)
			y = level.groundY();
		double friction = onGround ? 0.546 : 0.91;
		motion = new Vec3(move.f_82479_ * friction, onGround ? 0 : (move.f_82480_ - 0.08) * 0.98, move.f_82481_ * friction);
		if (Math.abs(motion.f_82479_) < 0.003 && Math.abs(motion.f_82481_) < 0.003 && onGround)
			motion = Vec3.ZERO;
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0)
				m_6469_(level.damageSource("on_fire", null), 1);
			remainingFireTicks--;
		}
	}
}
