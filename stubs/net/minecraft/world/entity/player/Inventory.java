// Stand-in for Minecraft 1.20.1: a player's 36 slots, the selected hotbar slot and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	/**
	 * Ignores tags, unlike vanilla.
	 */
	public boolean m_36063_(ItemStack stack) {
		return Arrays.stream(items).anyMatch(s -> !s.isEmpty() && s.m_41720_() == stack.m_41720_()) || !offhand.isEmpty() && offhand.m_41720_() == stack.m_41720_();
	}

	/**
	 * craftSlots is ignored, and a maxCount of 0 or -1 returns 0, where vanilla counts matches or
	 * clears all.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int removed = 0;
		for (int i = 0; i < items.length && removed < maxCount; i++) {
			if (!items[i].isEmpty() && predicate.test(items[i])) {
				int n = Math.min(maxCount - removed, items[i].count());
				items[i].m_41774_(n);
				removed += n;
				if (items[i].isEmpty())
					items[i] = ItemStack.f_41583_;
			}
		}
		return removed;
	}

	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (!items[i].isEmpty() && items[i].m_41720_() == stack.m_41720_() && items[i].count() < items[i].maxStackSize()) {
				int n = Math.min(stack.count(), items[i].maxStackSize() - items[i].count());
				items[i].m_41764_(items[i].count() + n);
				stack.m_41774_(n);
			}
		}
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) {
				items[i] = stack.copy();
				stack.m_41764_(0);
			}
		}
		return stack.isEmpty();
	}

	public void m_6596_() {
	}

	public void copyFrom(Inventory other) {
		for (int i = 0; i < items.length; i++)
			items[i] = other.items[i].copy();
		offhand = other.offhand.copy();
		selected = other.selected;
	}
}
