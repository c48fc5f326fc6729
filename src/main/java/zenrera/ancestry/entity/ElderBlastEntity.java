/*
 * Arrow-based projectile that uses one fixed stack, built from a block, both as its displayed item
 * and as the stack returned by m_7941_. After each parent tick it checks f_36703_ and calls
 * m_146870_ once that flag is set.
 */
package zenrera.ancestry.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.PlayMessages;

import zenrera.ancestry.init.ZenreraAncestryModEntities;

public class ElderBlastEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack shared by every instance and by both overrides, so any change made to it
	 * shows on all projectiles.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_220855_);

	public ElderBlastEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ZenreraAncestryModEntities.ELDER_BLAST.get(), world);
	}

	public ElderBlastEntity(EntityType<? extends ElderBlastEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_() so the flag reflects the state the parent tick just
		// computed.
		if (this.f_36703_)
			this.m_146870_();
	}
}
