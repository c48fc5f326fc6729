/*
 * Sword whose tier is defined inline and which adds two procedures on top of normal sword
 * behaviour. Using it runs ReapingSlashRightclickedProcedure with the player after the inherited
 * use. Hitting an entity runs ReapingSlashLivingEntityIsHitWithToolProcedure on the target after
 * the inherited hit logic. Both overrides return the inherited results.
 */
package zenrera.ancestry.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import zenrera.ancestry.procedures.ReapingSlashLivingEntityIsHitWithToolProcedure;
import zenrera.ancestry.procedures.ReapingSlashRightclickedProcedure;

public class ReapingSlashItem extends SwordItem {
	public ReapingSlashItem() {
		// The tier values are fixed here; the 3 and -3f after the tier are the sword's own damage
		// and speed modifiers, applied together with the tier's numbers.
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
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
		}, 3, -3f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ReapingSlashRightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the entity that was hit is passed, not the attacker; the inherited return value is
		// kept as is.
		ReapingSlashLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
