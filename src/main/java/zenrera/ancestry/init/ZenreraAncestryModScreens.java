/*
 * During client setup, pairs each of the 28 menu types from ZenreraAncestryModMenus with the
 * constructor of its screen class by passing both to MenuScreens.m_96206_. The work is queued with
 * enqueueWork, so it runs after the parallel setup phase rather than on a worker thread. By that
 * point the menu register has filled every RegistryObject, so each get() returns a live MenuType.
 * Every menu type declared in ZenreraAncestryModMenus appears here exactly once.
 */
package zenrera.ancestry.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import zenrera.ancestry.client.gui.AncestryPickGUIScreen;
import zenrera.ancestry.client.gui.BladekinPickGUIScreen;
import zenrera.ancestry.client.gui.CA1Screen;
import zenrera.ancestry.client.gui.CA2Screen;
import zenrera.ancestry.client.gui.CA3Screen;
import zenrera.ancestry.client.gui.CA4Screen;
import zenrera.ancestry.client.gui.CA5Screen;
import zenrera.ancestry.client.gui.CA6Screen;
import zenrera.ancestry.client.gui.CA7Screen;
import zenrera.ancestry.client.gui.FrostkinPickGUIScreen;
import zenrera.ancestry.client.gui.NecromancyPickGUIScreen;
import zenrera.ancestry.client.gui.PigmanPickGUIScreen;
import zenrera.ancestry.client.gui.PyromancerGUIScreen;
import zenrera.ancestry.client.gui.RunewroughtPickGUIScreen;
import zenrera.ancestry.client.gui.SculkweaverPickGUIScreen;
import zenrera.ancestry.client.gui.Wiki10Screen;
import zenrera.ancestry.client.gui.Wiki11Screen;
import zenrera.ancestry.client.gui.Wiki12Screen;
import zenrera.ancestry.client.gui.Wiki2Screen;
import zenrera.ancestry.client.gui.Wiki3Screen;
import zenrera.ancestry.client.gui.Wiki4Screen;
import zenrera.ancestry.client.gui.Wiki5Screen;
import zenrera.ancestry.client.gui.Wiki6Screen;
import zenrera.ancestry.client.gui.Wiki7Screen;
import zenrera.ancestry.client.gui.Wiki888Screen;
import zenrera.ancestry.client.gui.Wiki8Screen;
import zenrera.ancestry.client.gui.Wiki9Screen;
import zenrera.ancestry.client.gui.WikiGUIScreen;

/**
 * Client dist only, so this subscriber is not registered on a dedicated server. The mod bus is the
 * bus that carries FMLClientSetupEvent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenreraAncestryModScreens {
	/**
	 * The body only schedules work, so nothing is paired yet when this method returns.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread, which keeps the writes into
		// MenuScreens off the parallel setup threads.
		event.enqueueWork(() -> {
			// Each line passes a MenuType read through get() and a screen constructor reference.
			// The screen must match the menu class its type was built from, as here:
			// AncestryPickGUIMenu with AncestryPickGUIScreen.
			MenuScreens.m_96206_(ZenreraAncestryModMenus.ANCESTRY_PICK_GUI.get(), AncestryPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.PYROMANCER_GUI.get(), PyromancerGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.BLADEKIN_PICK_GUI.get(), BladekinPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.NECROMANCY_PICK_GUI.get(), NecromancyPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.RUNEWROUGHT_PICK_GUI.get(), RunewroughtPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.SCULKWEAVER_PICK_GUI.get(), SculkweaverPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.FROSTKIN_PICK_GUI.get(), FrostkinPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.PIGMAN_PICK_GUI.get(), PigmanPickGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_GUI.get(), WikiGUIScreen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_2.get(), Wiki2Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_3.get(), Wiki3Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_4.get(), Wiki4Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_5.get(), Wiki5Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_6.get(), Wiki6Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_7.get(), Wiki7Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_8.get(), Wiki8Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_9.get(), Wiki9Screen::new);
			// CA_1 through CA_7 pair with CA1Screen through CA7Screen the same way.
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_1.get(), CA1Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_2.get(), CA2Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_3.get(), CA3Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_4.get(), CA4Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_5.get(), CA5Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_6.get(), CA6Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.CA_7.get(), CA7Screen::new);
			// The order mirrors the field order in ZenreraAncestryModMenus. Each call names its
			// type directly, so reordering lines changes no pairing.
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_12.get(), Wiki12Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_10.get(), Wiki10Screen::new);
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_11.get(), Wiki11Screen::new);
			// Last pairing. A new menu type needs its own line here as well, or this method pairs
			// no screen with it.
			MenuScreens.m_96206_(ZenreraAncestryModMenus.WIKI_888.get(), Wiki888Screen::new);
		});
	}
}
