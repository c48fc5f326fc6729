// Stand-in for Minecraft 1.20.1: enchanting an item at a level (recorded in its tag); an item that can't be enchanted stays as it is.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
		if (stack.m_41720_().m_6473_() > 0)
			stack.m_41784_().m_128347_("EnchantedAtLevel", level);
		return stack;
	}
}
