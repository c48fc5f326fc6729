// Stand-in for Minecraft 1.20.1: a sword, whose hit deals its tier's and its own damage; enchantable as its tier allows.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final double damage;
	private final int enchantmentValue;

	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties.m_41487_(1));
		this.damage = attackDamage + tier.m_6631_();
		this.enchantmentValue = tier.m_6601_();
	}

	@Override
	public int m_6473_() {
		return enchantmentValue;
	}

	@Override
	public double attackDamage() {
		return damage;
	}
}
