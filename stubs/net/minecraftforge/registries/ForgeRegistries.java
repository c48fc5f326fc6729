// Stand-in for Forge 47: the registries the mod fills or reads.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	static final Map<String, IForgeRegistry<?>> BY_KEY = new HashMap<>();
	public static final IForgeRegistry<Item> ITEMS = create("item");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create("menu");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event");
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create("creative_mode_tab");

	private static <V> IForgeRegistry<V> create(String key) {
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		IForgeRegistry<V> registry = new IForgeRegistry<>() {
			@Override
			public V getValue(ResourceLocation id) {
				return entries.get(id);
			}

			@Override
			public void register(ResourceLocation id, V value) {
				// A name registered twice overwrites the earlier value in this stub, whereas Forge
				// rejects the duplicate.
				entries.put(id, value);
			}
		};
		BY_KEY.put(key, registry);
		return registry;
	}
}
