// Stand-in for Minecraft 1.20.1: enchanting an item at a level (recorded in its tag).
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
		ItemStack result = stack.copy();
		result.m_41784_().m_128347_("EnchantedAtLevel", level);
		return result;
	}
}
