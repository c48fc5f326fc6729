/*
 * A plain item with no behaviour of its own, with m_41487_ set to 1 and common rarity.
 */
package zenrera.ancestry.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GildedRingItem extends Item {
	public GildedRingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
