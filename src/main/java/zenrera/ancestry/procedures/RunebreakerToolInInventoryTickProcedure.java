/*
 * Runs on each inventory tick to set the stack's CustomModelData tag. The tag is 1 while the
 * stack's item is the holder's main-hand item and is on that player's cooldown, otherwise 0, so
 * the item's look can follow its cooldown.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RunebreakerToolInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null) 
			return;
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() 
		== (itemstack).m_41720_())) {
			if (entity instanceof Player _plrCldCheck && _plrCldCheck.m_36335_().m_41519_(itemstack.m_41720_())) {
				(itemstack).m_41784_().m_128347_("CustomModelData", 1);
			} else {
				(itemstack).m_41784_().m_128347_("CustomModelData", 0);
			}
		} else {
			(itemstack).m_41784_().m_128347_("CustomModelData", 0);
		}
	}
}
