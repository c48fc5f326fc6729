/*
 * Adds extra tooltip lines for four mod items when the client builds a tooltip. For a matching
 * item, holding shift inserts two dark-grey description lines at positions 1 and 2, right after
 * the first line. Without shift, one "Press shift." hint is added at the end instead. Items that
 * match none of the four are left unchanged.
 */
package zenrera.ancestry.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.init.ZenreraAncestryModItems;

@Mod.EventBusSubscriber
public class TooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event is passed along, but the body below never reads it.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Overload for callers that have no event; it passes null in its place.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before any item is checked.
		if (tooltip == null)
			return;
		if ((itemstack).m_41720_() == ZenreraAncestryModItems.RUNEBREAKER.get()) {
			if (Screen.m_96638_()) {
				// Inserting at positions 1 and 2 requires the list to hold at least one line
				// already; with an empty list, add(1, ...) throws IndexOutOfBoundsException.
				tooltip.add(1, Component.m_237113_("§8Crack the dagger for a random event."));
				tooltip.add(2, Component.m_237113_("§8Can be only used by Runewrought."));
			} else {
				if (!Screen.m_96638_()) {
					tooltip.add(Component.m_237113_("§8Press shift."));
				}
			}
		}
		if ((itemstack).m_41720_() == ZenreraAncestryModItems.DEATHS_GRIN.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("§8A magical skull. (w.i.p. this has no use)"));
				tooltip.add(2, Component.m_237113_("§8Can be only used by Necromancer."));
			} else {
				if (!Screen.m_96638_()) {
					tooltip.add(Component.m_237113_("§8Press shift."));
				}
			}
		}
		if ((itemstack).m_41720_() == ZenreraAncestryModItems.REAPING_SLASH.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("§8A powerful scythe that slashes everything around."));
				tooltip.add(2, Component.m_237113_("§8[RIGHT CLICK] AoE attack that also deals damage to the user. "));
			} else {
				if (!Screen.m_96638_()) {
					tooltip.add(Component.m_237113_("§8Press shift."));
				}
			}
		}
		if ((itemstack).m_41720_() == ZenreraAncestryModItems.GILDED_RING.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("§8A ring only used by those from the nether - pigmen."));
				tooltip.add(2, Component.m_237113_("§8Piglins will be neutral for those who wear this."));
			} else {
				if (!Screen.m_96638_()) {
					tooltip.add(Component.m_237113_("§8Press shift."));
				}
			}
		}
	}
}
