// Stand-in for Minecraft 1.20.1: an item; `use` and `hurtEnemy`/`inventoryTick` are called by the host.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	final int maxStackSize;
	private ResourceLocation id;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public static Item named(String id) {
		Item item = new Item(new Properties());
		item.setId(new ResourceLocation(id));
		return item;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public void setId(ResourceLocation id) {
		if (this.id == null)
			this.id = id;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21205_());
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public int m_6473_() {
		return 0;
	}

	public double attackDamage() {
		return 0;
	}

	public String m_5524_() {
		return "item." + id.namespace() + "." + id.path();
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

	public static class Properties {
		int maxStackSize = 64;

		public Properties m_41487_(int size) {
			this.maxStackSize = size;
			return this;
		}

		/**
		 * Rarity is ignored in this stub, unlike Minecraft, where it sets the colour of the item's
		 * name.
		 */
		public Properties m_41497_(Rarity rarity) {
			return this;
		}
	}
}
