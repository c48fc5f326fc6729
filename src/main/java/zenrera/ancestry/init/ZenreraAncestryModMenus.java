/*
 * Declares the mod's 28 menu types in one Forge deferred register, so each is created when the
 * register fires rather than when the class loads. Every entry pairs a registry path with a
 * factory that IForgeMenuType.create builds from a menu class constructor. The public
 * RegistryObject fields are the handles other code uses to reach the live MenuType.
 * ZenreraAncestryModScreens reads each handle with get(), so this register has to run before that
 * code does.
 */
package zenrera.ancestry.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenrera.ancestry.world.inventory.AncestryPickGUIMenu;
import zenrera.ancestry.world.inventory.BladekinPickGUIMenu;
import zenrera.ancestry.world.inventory.CA1Menu;
import zenrera.ancestry.world.inventory.CA2Menu;
import zenrera.ancestry.world.inventory.CA3Menu;
import zenrera.ancestry.world.inventory.CA4Menu;
import zenrera.ancestry.world.inventory.CA5Menu;
import zenrera.ancestry.world.inventory.CA6Menu;
import zenrera.ancestry.world.inventory.CA7Menu;
import zenrera.ancestry.world.inventory.FrostkinPickGUIMenu;
import zenrera.ancestry.world.inventory.NecromancyPickGUIMenu;
import zenrera.ancestry.world.inventory.PigmanPickGUIMenu;
import zenrera.ancestry.world.inventory.PyromancerGUIMenu;
import zenrera.ancestry.world.inventory.RunewroughtPickGUIMenu;
import zenrera.ancestry.world.inventory.SculkweaverPickGUIMenu;
import zenrera.ancestry.world.inventory.Wiki10Menu;
import zenrera.ancestry.world.inventory.Wiki11Menu;
import zenrera.ancestry.world.inventory.Wiki12Menu;
import zenrera.ancestry.world.inventory.Wiki2Menu;
import zenrera.ancestry.world.inventory.Wiki3Menu;
import zenrera.ancestry.world.inventory.Wiki4Menu;
import zenrera.ancestry.world.inventory.Wiki5Menu;
import zenrera.ancestry.world.inventory.Wiki6Menu;
import zenrera.ancestry.world.inventory.Wiki7Menu;
import zenrera.ancestry.world.inventory.Wiki888Menu;
import zenrera.ancestry.world.inventory.Wiki8Menu;
import zenrera.ancestry.world.inventory.Wiki9Menu;
import zenrera.ancestry.world.inventory.WikiGUIMenu;

/**
 * Holds only static fields. Each register call only records a supplier, so no MenuType exists
 * until the register fires.
 */
public class ZenreraAncestryModMenus {
    /**
     * Every path below falls under this namespace, so "ancestry_pick_gui" becomes the id
     * zenrera_ancestry:ancestry_pick_gui. Nothing reaches the game until REGISTRY is attached to
     * the mod event bus.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zenrera_ancestry");
    /**
     * IForgeMenuType.create wraps a constructor that takes the window id, the player inventory and
     * an extra-data buffer, so the client can build its copy of the menu from data sent with the
     * open request. Calling get() before registration has run fails.
     */
    public static final RegistryObject<MenuType<AncestryPickGUIMenu>> ANCESTRY_PICK_GUI = REGISTRY.register("ancestry_pick_gui", () -> IForgeMenuType.create(AncestryPickGUIMenu::new));
    public static final RegistryObject<MenuType<PyromancerGUIMenu>> PYROMANCER_GUI = REGISTRY.register("pyromancer_gui", () -> IForgeMenuType.create(PyromancerGUIMenu::new));
    public static final RegistryObject<MenuType<BladekinPickGUIMenu>> BLADEKIN_PICK_GUI = REGISTRY.register("bladekin_pick_gui", () -> IForgeMenuType.create(BladekinPickGUIMenu::new));
    public static final RegistryObject<MenuType<NecromancyPickGUIMenu>> NECROMANCY_PICK_GUI = REGISTRY.register("necromancy_pick_gui", () -> IForgeMenuType.create(NecromancyPickGUIMenu::new));
    public static final RegistryObject<MenuType<RunewroughtPickGUIMenu>> RUNEWROUGHT_PICK_GUI = REGISTRY.register("runewrought_pick_gui", () -> IForgeMenuType.create(RunewroughtPickGUIMenu::new));
    public static final RegistryObject<MenuType<SculkweaverPickGUIMenu>> SCULKWEAVER_PICK_GUI = REGISTRY.register("sculkweaver_pick_gui", () -> IForgeMenuType.create(SculkweaverPickGUIMenu::new));
    public static final RegistryObject<MenuType<FrostkinPickGUIMenu>> FROSTKIN_PICK_GUI = REGISTRY.register("frostkin_pick_gui", () -> IForgeMenuType.create(FrostkinPickGUIMenu::new));

    /**
     * Paths must stay unique within the namespace, because register rejects a path that has
     * already been used.
     */
    public static final RegistryObject<MenuType<PigmanPickGUIMenu>> PIGMAN_PICK_GUI = REGISTRY.register("pigman_pick_gui", () -> IForgeMenuType.create(PigmanPickGUIMenu::new));
    /**
     * Field name, path and class number agree on each line, for example WIKI_2, "wiki_2" and
     * Wiki2Menu, so each wiki page has its own separate menu type.
     */
    public static final RegistryObject<MenuType<WikiGUIMenu>> WIKI_GUI = REGISTRY.register("wiki_gui", () -> IForgeMenuType.create(WikiGUIMenu::new));
    public static final RegistryObject<MenuType<Wiki2Menu>> WIKI_2 = REGISTRY.register("wiki_2", () -> IForgeMenuType.create(Wiki2Menu::new));
    public static final RegistryObject<MenuType<Wiki3Menu>> WIKI_3 = REGISTRY.register("wiki_3", () -> IForgeMenuType.create(Wiki3Menu::new));
    public static final RegistryObject<MenuType<Wiki4Menu>> WIKI_4 = REGISTRY.register("wiki_4", () -> IForgeMenuType.create(Wiki4Menu::new));
    public static final RegistryObject<MenuType<Wiki5Menu>> WIKI_5 = REGISTRY.register("wiki_5", () -> IForgeMenuType.create(Wiki5Menu::new));
    public static final RegistryObject<MenuType<Wiki6Menu>> WIKI_6 = REGISTRY.register("wiki_6", () -> IForgeMenuType.create(Wiki6Menu::new));
    public static final RegistryObject<MenuType<Wiki7Menu>> WIKI_7 = REGISTRY.register("wiki_7", () -> IForgeMenuType.create(Wiki7Menu::new));
    public static final RegistryObject<MenuType<Wiki8Menu>> WIKI_8 = REGISTRY.register("wiki_8", () -> IForgeMenuType.create(Wiki8Menu::new));
    public static final RegistryObject<MenuType<Wiki9Menu>> WIKI_9 = REGISTRY.register("wiki_9", () -> IForgeMenuType.create(Wiki9Menu::new));
    /**
     * CA_1 through CA_7 map one-to-one to CA1Menu through CA7Menu.
     */
    public static final RegistryObject<MenuType<CA1Menu>> CA_1 = REGISTRY.register("ca_1", () -> IForgeMenuType.create(CA1Menu::new));
    public static final RegistryObject<MenuType<CA2Menu>> CA_2 = REGISTRY.register("ca_2", () -> IForgeMenuType.create(CA2Menu::new));
    public static final RegistryObject<MenuType<CA3Menu>> CA_3 = REGISTRY.register("ca_3", () -> IForgeMenuType.create(CA3Menu::new));
    public static final RegistryObject<MenuType<CA4Menu>> CA_4 = REGISTRY.register("ca_4", () -> IForgeMenuType.create(CA4Menu::new));
    public static final RegistryObject<MenuType<CA5Menu>> CA_5 = REGISTRY.register("ca_5", () -> IForgeMenuType.create(CA5Menu::new));
    public static final RegistryObject<MenuType<CA6Menu>> CA_6 = REGISTRY.register("ca_6", () -> IForgeMenuType.create(CA6Menu::new));
    public static final RegistryObject<MenuType<CA7Menu>> CA_7 = REGISTRY.register("ca_7", () -> IForgeMenuType.create(CA7Menu::new));
    /**
     * Field order sets the order in which suppliers are recorded, not the ids. Lookups go by path,
     * so wiki_12 sitting before wiki_10 and wiki_11 changes nothing about which menu a path
     * resolves to.
     */
    public static final RegistryObject<MenuType<Wiki12Menu>> WIKI_12 = REGISTRY.register("wiki_12", () -> IForgeMenuType.create(Wiki12Menu::new));
    public static final RegistryObject<MenuType<Wiki10Menu>> WIKI_10 = REGISTRY.register("wiki_10", () -> IForgeMenuType.create(Wiki10Menu::new));
    public static final RegistryObject<MenuType<Wiki11Menu>> WIKI_11 = REGISTRY.register("wiki_11", () -> IForgeMenuType.create(Wiki11Menu::new));
    /**
     * Registered like the others, with the full id zenrera_ancestry:wiki_888.
     */
    public static final RegistryObject<MenuType<Wiki888Menu>> WIKI_888 = REGISTRY.register("wiki_888", () -> IForgeMenuType.create(Wiki888Menu::new));
}
