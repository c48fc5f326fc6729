// Stand-in for Forge 47: gives an item to a player (into the inventory; what does not fit is dropped, here lost).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		player.m_150109_().add(stack.copy());
	}
}
