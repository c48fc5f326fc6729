// Stand-in for Minecraft 1.20.1: keys of the damage types the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> f_268444_ = ResourceKey.of("freeze");
	ResourceKey<DamageType> f_268493_ = ResourceKey.of("wither");
	ResourceKey<DamageType> f_268515_ = ResourceKey.of("magic");
	ResourceKey<DamageType> f_268752_ = ResourceKey.of("dry_out");
}
