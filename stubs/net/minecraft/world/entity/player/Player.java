// Stand-in for Minecraft 1.20.1 + Forge 47: a player: inventory, cooldowns, XP, open menu; fires Forge's player tick.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = EntityType.of("minecraft:player", null, 0.6f, 1.8f);
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public int f_36079_;
	public float experienceProgress;

	protected Player(Level level) {
		super(TYPE, level);
	}

	/**
	 * Fixed standing eye height; vanilla lowers it when crouching or swimming.
	 */
	@Override
	public double m_20188_() {
		return y + 1.62;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public int xpNeededForNextLevel() {
		return f_36079_ >= 30 ? 112 + (f_36079_ - 30) * 9 : f_36079_ >= 15 ? 37 + (f_36079_ - 15) * 5 : 7 + f_36079_ * 2;
	}

	public void m_6756_(int points) {
		experienceProgress += (float) points / xpNeededForNextLevel();
		while (experienceProgress < 0) {
			float left = experienceProgress * xpNeededForNextLevel();
			if (f_36079_ > 0) {
				f_36079_--;
				experienceProgress = 1 + left / xpNeededForNextLevel();
			} else {
				experienceProgress = 0;
			}
		}
		while (experienceProgress >= 1) {
			experienceProgress = (experienceProgress - 1) * xpNeededForNextLevel();
			f_36079_++;
			experienceProgress /= xpNeededForNextLevel();
		}
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.items[inventory.selected];
	}

	@Override
	public ItemStack m_21206_() {
		return inventory.offhand;
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items[inventory.selected] = stack;
		else
			inventory.offhand = stack;
	}

	/**
	 * No attack-strength scaling, criticals, sweeping or enchantment bonus, which vanilla applies.
	 */
	public void attack(Entity target) {
		ItemStack weapon = m_21205_();
		float damage = (float) (attribute(Attributes.f_22281_) - 1 + weapon.m_41720_().attackDamage());
		if (target.m_6469_(level.damageSource("player_attack", this), damage) && target instanceof LivingEntity living && !weapon.isEmpty())
			weapon.m_41720_().m_7579_(weapon, living, this);
	}

	/**
	 * Does nothing, where vanilla drops the inventory and experience.
	 */
	@Override
	protected void die() {
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.tick();
		for (int i = 0; i < inventory.items.length; i++)
			if (!inventory.items[i].isEmpty())
				inventory.items[i].m_41720_().m_6883_(inventory.items[i], level, this, i, i == inventory.selected);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void copyFrom(Player other) {
		m_6034_(other.x, other.y, other.z);
		setRot(other.yRot, other.xRot);
		motion = other.motion;
		health = other.health;
		remainingFireTicks = other.remainingFireTicks;
		vehicle = other.vehicle;
		f_36079_ = other.f_36079_;
		experienceProgress = other.experienceProgress;
		inventory.copyFrom(other.inventory);
		cooldowns.copyFrom(other.cooldowns);
		effects.clear();
		other.effects.forEach((effect, instance) -> effects.put(effect, instance.copy()));
	}
}
