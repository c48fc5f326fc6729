/*
 * Registers the mod's nine mob effects in a Forge deferred register under the zenrera_ancestry
 * namespace; each effect is built by its own potion class when the register fires.
 */
package zenrera.ancestry.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenrera.ancestry.potion.FireWalkerMobEffect;
import zenrera.ancestry.potion.FreezeMobEffect;
import zenrera.ancestry.potion.FrostMobEffect;
import zenrera.ancestry.potion.FrostWalkerMobEffect;
import zenrera.ancestry.potion.MidasBladeMobEffect;
import zenrera.ancestry.potion.RegrowthMobEffect;
import zenrera.ancestry.potion.ScytheUserMobEffect;
import zenrera.ancestry.potion.SweeperMobEffect;
import zenrera.ancestry.potion.WitherResistanceMobEffect;

public class ZenreraAncestryModMobEffects {
    /**
     * The effects come into being only when this register runs, so callers reach them through
     * get() afterwards instead of constructing their own.
     */
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "zenrera_ancestry");
    /**
     * The supplier builds one fresh instance at registration. Because the field is typed as plain
     * MobEffect, code that needs FireWalkerMobEffect's own members must cast the result of get().
     */
    public static final RegistryObject<MobEffect> FIRE_WALKER = REGISTRY.register("fire_walker", () -> new FireWalkerMobEffect());
    public static final RegistryObject<MobEffect> FROST = REGISTRY.register("frost", () -> new FrostMobEffect());
    public static final RegistryObject<MobEffect> FREEZE = REGISTRY.register("freeze", () -> new FreezeMobEffect());
    public static final RegistryObject<MobEffect> MIDAS_BLADE = REGISTRY.register("midas_blade", () -> new MidasBladeMobEffect());
    public static final RegistryObject<MobEffect> FROST_WALKER = REGISTRY.register("frost_walker", () -> new FrostWalkerMobEffect());
    public static final RegistryObject<MobEffect> WITHER_RESISTANCE = REGISTRY.register("wither_resistance", () -> new WitherResistanceMobEffect());
    public static final RegistryObject<MobEffect> SWEEPER = REGISTRY.register("sweeper", () -> new SweeperMobEffect());
    public static final RegistryObject<MobEffect> SCYTHE_USER = REGISTRY.register("scythe_user", () -> new ScytheUserMobEffect());
    /**
     * Last of the nine entries. A new effect needs its own unique path, since register rejects a
     * path that is already in use.
     */
    public static final RegistryObject<MobEffect> REGROWTH = REGISTRY.register("regrowth", () -> new RegrowthMobEffect());
}
