// Stand-in for Minecraft 1.20.1: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = Item.named("minecraft:air");
	public static final Item f_42417_ = Item.named("minecraft:gold_ingot");
	public static final Item f_42454_ = Item.named("minecraft:leather");
	public static final Item f_42486_ = Item.named("minecraft:cooked_porkchop");
	public static final Item f_42500_ = Item.named("minecraft:bone");
	public static final Item f_42525_ = Item.named("minecraft:glowstone_dust");
	public static final Item f_42584_ = Item.named("minecraft:ender_pearl");
	public static final Item f_42587_ = Item.named("minecraft:gold_nugget");
	public static final Item f_42749_ = Item.named("minecraft:iron_nugget");
}
