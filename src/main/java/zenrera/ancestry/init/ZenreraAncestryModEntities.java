/*
 * Declares the mod's three entity types in a DeferredRegister under the zenrera_ancestry
 * namespace. On mod-bus setup events it then runs each mob's static init and supplies their
 * attribute sets. Entity registration must have run before init or registerAttributes calls get()
 * on these RegistryObjects.
 */
package zenrera.ancestry.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenrera.ancestry.entity.DreadheadEntity;
import zenrera.ancestry.entity.ElderBlastEntity;
import zenrera.ancestry.entity.RideableHoglinEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenreraAncestryModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zenrera_ancestry");

	/**
	 * Wraps the builder in a supplier so m_20712_ runs with the registry name only when the
	 * register fires, not at class load. The same string serves as the registry path and the
	 * builder argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Tracked within 64 with updates every 3 ticks. The custom client factory lets the client
	 * build the entity from its spawn packet.
	 */
	public static final RegistryObject<EntityType<DreadheadEntity>> DREADHEAD = register("dreadhead",
			EntityType.Builder.<DreadheadEntity>m_20704_(DreadheadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DreadheadEntity::new).m_20719_().m_20699_(0.6f, 2f));
	/**
	 * Update interval 1 sends tracking updates every tick instead of the mobs' 3, with velocity
	 * updates on. It uses MobCategory.MISC rather than MONSTER.
	 */
	public static final RegistryObject<EntityType<ElderBlastEntity>> ELDER_BLAST = register("projectile_elder_blast",
			EntityType.Builder.<ElderBlastEntity>m_20704_(ElderBlastEntity::new, MobCategory.MISC).setCustomClientFactory(ElderBlastEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RideableHoglinEntity>> RIDEABLE_HOGLIN = register("rideable_hoglin", EntityType.Builder.<RideableHoglinEntity>m_20704_(RideableHoglinEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RideableHoglinEntity::new).m_20699_(0.8f, 1.2f));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread after parallel setup, so the two init
		// methods run one after the other, in this order.
		event.enqueueWork(() -> {
			DreadheadEntity.init();
			RideableHoglinEntity.init();
			});
	}

	/**
	 * Only the two mobs get attributes here; ELDER_BLAST receives none. Each builder from
	 * createAttributes goes through m_22265_ before it is stored.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DREADHEAD.get(), DreadheadEntity.createAttributes().m_22265_());
		event.put(RIDEABLE_HOGLIN.get(), RideableHoglinEntity.createAttributes().m_22265_());
	}

}
