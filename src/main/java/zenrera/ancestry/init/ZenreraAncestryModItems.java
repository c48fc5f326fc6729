/*
 * Registers the mod's items in a DeferredRegister. On client setup it attaches a model property to
 * the origin book and the origin shard, with values from OriginBookPropertyValueProviderProcedure.
 * The Dist.CLIENT restriction on the subscriber governs only whether clientLoad is subscribed; the
 * static item fields are initialized wherever the class is loaded.
 */
package zenrera.ancestry.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenrera.ancestry.item.Ability1NoUnlockItem;
import zenrera.ancestry.item.Ability2NoUnlockItem;
import zenrera.ancestry.item.Ability3NoUnlockItem;
import zenrera.ancestry.item.AncestryBookItem;
import zenrera.ancestry.item.DeathsGrinItem;
import zenrera.ancestry.item.GildedRingItem;
import zenrera.ancestry.item.KnowledgeBookItem;
import zenrera.ancestry.item.OrbAddItem;
import zenrera.ancestry.item.OriginBookItem;
import zenrera.ancestry.item.OriginResetItem;
import zenrera.ancestry.item.OriginShardItem;
import zenrera.ancestry.item.RadiantDustItem;
import zenrera.ancestry.item.ReapingSlashItem;
import zenrera.ancestry.item.RunebreakerItem;
import zenrera.ancestry.item.ToothItem;
import zenrera.ancestry.item.VariableList2Item;
import zenrera.ancestry.item.VariableListItem;
import zenrera.ancestry.item.WitherBoneItem;
import zenrera.ancestry.procedures.OriginBookPropertyValueProviderProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenreraAncestryModItems {
	/**
	 * Each register call stores a supplier, so items are built only when the registry fires.
	 * Calling get() on any of these RegistryObjects before then fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "zenrera_ancestry");
	public static final RegistryObject<Item> ABILITY_1_NO_UNLOCK = REGISTRY.register("ability_1_no_unlock", () -> new Ability1NoUnlockItem());
	public static final RegistryObject<Item> ABILITY_2_NO_UNLOCK = REGISTRY.register("ability_2_no_unlock", () -> new Ability2NoUnlockItem());
	public static final RegistryObject<Item> ABILITY_3_NO_UNLOCK = REGISTRY.register("ability_3_no_unlock", () -> new Ability3NoUnlockItem());
	public static final RegistryObject<Item> ORIGIN_RESET = REGISTRY.register("origin_reset", () -> new OriginResetItem());
	public static final RegistryObject<Item> VARIABLE_LIST = REGISTRY.register("variable_list", () -> new VariableListItem());
	public static final RegistryObject<Item> VARIABLE_LIST_2 = REGISTRY.register("variable_list_2", () -> new VariableList2Item());
	public static final RegistryObject<Item> ANCESTRY_BOOK = REGISTRY.register("ancestry_book", () -> new AncestryBookItem());
	public static final RegistryObject<Item> KNOWLEDGE_BOOK = REGISTRY.register("knowledge_book", () -> new KnowledgeBookItem());
	public static final RegistryObject<Item> ORIGIN_BOOK = REGISTRY.register("origin_book", () -> new OriginBookItem());
	public static final RegistryObject<Item> RUNEBREAKER = REGISTRY.register("runebreaker", () -> new RunebreakerItem());
	public static final RegistryObject<Item> DEATHS_GRIN = REGISTRY.register("deaths_grin", () -> new DeathsGrinItem());
	public static final RegistryObject<Item> GILDED_RING = REGISTRY.register("gilded_ring", () -> new GildedRingItem());
	public static final RegistryObject<Item> WITHER_BONE = REGISTRY.register("wither_bone", () -> new WitherBoneItem());
	public static final RegistryObject<Item> RADIANT_DUST = REGISTRY.register("radiant_dust", () -> new RadiantDustItem());
	public static final RegistryObject<Item> TOOTH = REGISTRY.register("tooth", () -> new ToothItem());
	/**
	 * ForgeSpawnEggItem takes the RegistryObject itself, so the entity type is resolved lazily
	 * rather than when this supplier runs. The two int arguments are the egg's base and spot
	 * colors as packed ints.
	 */
	public static final RegistryObject<Item> DREADHEAD_SPAWN_EGG = REGISTRY.register("dreadhead_spawn_egg", () -> new ForgeSpawnEggItem(ZenreraAncestryModEntities.DREADHEAD, -16777216, -13382656, new Item.Properties()));
	public static final RegistryObject<Item> ORIGIN_SHARD = REGISTRY.register("origin_shard", () -> new OriginShardItem());
	public static final RegistryObject<Item> ORB_ADD = REGISTRY.register("orb_add", () -> new OrbAddItem());
	public static final RegistryObject<Item> REAPING_SLASH = REGISTRY.register("reaping_slash", () -> new ReapingSlashItem());
	/**
	 * Same pattern as the dreadhead egg, bound lazily to RIDEABLE_HOGLIN with its own pair of
	 * color ints.
	 */
	public static final RegistryObject<Item> RIDEABLE_HOGLIN_SPAWN_EGG = REGISTRY.register("rideable_hoglin_spawn_egg", () -> new ForgeSpawnEggItem(ZenreraAncestryModEntities.RIDEABLE_HOGLIN, -6724096, -13421773, new Item.Properties()));

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Property registration is queued to run on the main thread after parallel client setup.
		event.enqueueWork(() -> {
			// The property function ignores the stack, world and seed, so its value depends only
			// on the entity. That entity is null when the stack is not held by a living entity,
			// for example in an item frame. The provider's double result is cast to float.
			ItemProperties.register(ORIGIN_BOOK.get(), new ResourceLocation("zenrera_ancestry:origin_book_bloodline"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) OriginBookPropertyValueProviderProcedure.execute(entity);
			});
			// The shard uses the same provider under its own property name, so a book and a shard
			// held by the same entity always report the same value.
			ItemProperties.register(ORIGIN_SHARD.get(), new ResourceLocation("zenrera_ancestry:origin_shard_bloodline"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) OriginBookPropertyValueProviderProcedure.execute(entity);
			});
		});
	}
}
