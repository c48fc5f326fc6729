/*
 * Declares two creative-mode tabs in the zenrera_ancestry namespace through a Forge
 * DeferredRegister. Each tab is made by a supplier that names it from a language key, gives it an
 * icon stack, and passes a lambda that hands a fixed list of mod items to tabData.
 * DeferredRegister runs these suppliers only after REGISTRY has been registered to an event bus,
 * so nothing is built when the class loads. The item RegistryObjects are resolved only inside the
 * lambdas.
 */
package zenrera.ancestry.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ZenreraAncestryModTabs {
    /**
     * Registry names become zenrera_ancestry:zesshous_ancestry_tab and
     * zenrera_ancestry:ancestry_debug.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "zenrera_ancestry");

    public static final RegistryObject<CreativeModeTab> ZESSHOUS_ANCESTRY_TAB = REGISTRY.register("zesshous_ancestry_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.zenrera_ancestry.zesshous_ancestry_tab"))
                    .m_257737_(() -> new ItemStack(Items.f_42500_))
                    .m_257501_((parameters, tabData) -> {
                    	// Items reach tabData in the order of these calls. Calling get() here
                    	// rather than in a field keeps the item lookup until the lambda runs, and
                    	// get() on an item that was never registered throws.
                    	tabData.m_246326_(ZenreraAncestryModItems.ANCESTRY_BOOK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.KNOWLEDGE_BOOK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ORIGIN_BOOK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.RUNEBREAKER.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.DEATHS_GRIN.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.GILDED_RING.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.WITHER_BONE.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.RADIANT_DUST.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.TOOTH.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.DREADHEAD_SPAWN_EGG.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ORIGIN_SHARD.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.REAPING_SLASH.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.RIDEABLE_HOGLIN_SPAWN_EGG.get());
                    }).m_257652_());
    /**
     * The second tab is built the same way but uses a block stack as its icon and passes its own
     * seven items; reordering these calls reorders the items in the tab.
     */
    public static final RegistryObject<CreativeModeTab> ANCESTRY_DEBUG = REGISTRY.register("ancestry_debug",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.zenrera_ancestry.ancestry_debug"))
                    .m_257737_(() -> new ItemStack(Blocks.f_50447_))
                    .m_257501_((parameters, tabData) -> {
                    	tabData.m_246326_(ZenreraAncestryModItems.ABILITY_1_NO_UNLOCK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ABILITY_2_NO_UNLOCK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ABILITY_3_NO_UNLOCK.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ORIGIN_RESET.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.VARIABLE_LIST.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.VARIABLE_LIST_2.get());
                    	tabData.m_246326_(ZenreraAncestryModItems.ORB_ADD.get());
                    }).m_257652_());
}
