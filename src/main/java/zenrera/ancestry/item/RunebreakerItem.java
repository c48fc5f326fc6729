/*
 * Sword with an inline tier and two procedures on top of normal sword behaviour. Using it runs
 * RunebreakerRightclickedProcedure with the level, the player's coordinates, the player and the
 * stack from the inherited result. On every inventory tick it runs
 * RunebreakerToolInInventoryTickProcedure with the holder and the stack.
 */
package zenrera.ancestry.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import zenrera.ancestry.procedures.RunebreakerRightclickedProcedure;
import zenrera.ancestry.procedures.RunebreakerToolInInventoryTickProcedure;

public class RunebreakerItem extends SwordItem {
	public RunebreakerItem() {
		// The tier values are fixed here; the 3 and -2.4f after the tier are this sword's own
		// damage and speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack comes from the inherited result, and the coordinates are the player's
		// position.
		RunebreakerRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every inventory tick whether or not the item is selected, and for any entity
		// that holds it.
		RunebreakerToolInInventoryTickProcedure.execute(entity, itemstack);
	}
}
