/*
 * Shows one page of an in-game book as a container screen: two page textures, eight 40-pixel icons
 * in two columns, translated text lines beside each icon, and two arrow buttons. The constructor
 * copies the level, the x, y, z position and the player from the Wiki9Menu, and the position and
 * player are passed along with each button click. A press is sent to the server as a
 * Wiki9ButtonMessage and also run at once through its handleButtonAction on the client. The left
 * arrow uses id 0 and the right arrow id 1. Both buttons are also stored in the static guistate
 * map this class shares with Wiki9Menu.
 */
package zenrera.ancestry.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.network.Wiki9ButtonMessage;
import zenrera.ancestry.world.inventory.Wiki9Menu;

public class Wiki9Screen extends AbstractContainerScreen<Wiki9Menu> {
	/**
	 * Same map object as Wiki9Menu.guistate, held in a static field, so entries put here are seen
	 * by the menu and outlast any one screen instance; each m_7856_ run overwrites the same keys
	 * instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = Wiki9Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it plays no part in drawing and is only forwarded with
	 * every button message and local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow2;
	ImageButton imagebutton_arrow1;

	/**
	 * Whatever world, position and entity the menu holds at construction time are captured here
	 * and reused by every later button click.
	 */
	public Wiki9Screen(Wiki9Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_ before the parent draw and m_280072_ after it, with the same graphics
		// and mouse position, so anything they draw lies beneath or above the parent's output.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the textures keep their own colours, then turns on
		// the standard alpha blend so transparent pixels in the images show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each page image is drawn whole, 146 by 180 from source origin 0, 0. The right page
		// starts at f_97735_ + 78 and ends at +224, and the left page runs from -66 to +80. The
		// two overlap by two pixels, and since the left page is drawn second it covers that strip.
		// Both sit 19 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78,
				this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ - 66,
				this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		// Left-column icons sit at x offset -57 and step 36 down from -10 (-10, 26, 62, 98),
		// matching label groups in m_280003_ at -1, 35, 71 and 107, nine pixels lower each.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/enchant1.png"), this.f_97735_ - 57,
				this.f_97736_ - 10, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/echo1.png"), this.f_97735_ - 57,
				this.f_97736_ + 26, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/shriek1.png"), this.f_97735_ - 57,
				this.f_97736_ + 62, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/frostbite1.png"), this.f_97735_ - 57,
				this.f_97736_ + 98, 0, 0, 40, 40, 40, 40);
		// Right-column icons use x offset +87; the first three rows follow the same 36 step (-10,
		// 26, 62) and the fourth is placed at 101.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/frost_walker.png"), this.f_97735_ + 87,
				this.f_97736_ - 10, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/midas1.png"), this.f_97735_ + 87,
				this.f_97736_ + 26, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ingot1.png"), this.f_97735_ + 87,
				this.f_97736_ + 62, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/expulsion1.png"), this.f_97735_ + 87,
				this.f_97736_ + 101, 0, 0, 40, 40, 40, 40);
		// Turned off again so drawing after this pass is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is consumed here: the call on f_96541_.f_91074_ runs and true is returned, so the
		// parent never sees that key; every other key goes to super.
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_enchant"), -21, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_random_enchants"), -21, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_15_orbs_10m_cd"), -23, 24, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_echo"), -21, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_glowing"), -21, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_4_orbs_1cd"), -21, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_shriek"), -21, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_hearts_for_resistance"), -21, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_15_orbs_10m_cd1"), -21, 89, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_freeze"), -24, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_an_ice_cube"), -21, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_7_orbs_5m_cd"), -21, 125, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_frost_walker"), 123, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_turn_water_into_ice"), 123, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_ice_3_orbs_2m_cd"), 123, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_midas_blade"), 123, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_killing_gives_gold"), 123, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_gold_3_orb_1m_cd"), 123, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_1m_cd"), 123, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_fair_trade"), 123, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_gold_into_random"), 123, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_trade_item"), 123, 89, -12829636, false);
		// Starts at x 96 instead of the column's 123, 27 pixels further left than its neighbours.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_5_orb_45s_cd"), 96, 98, -12829636, false);
		// Drawn late in the sequence but placed at y 16, between the lines at 8 and 24, so it
		// shows as the third line of the first group; screen order follows the y values, not call
		// order.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_on_offhand_item"), -22, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_wither_buddies"), 123, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_spawn_3_fiends"), 123, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_that_attack_everything"), 123, 125, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_everything"), 87, 134, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_5_orbs"), 91, 143, -12829636, false);
		// Shares y 143 with the line at x 91, so the two sit on one row.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_9.label_2m_cd"), 178, 143, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Left arrow at f_97735_ - 48, f_97736_ + 125. The 18 by 36 texture holds two stacked 18
		// by 18 frames, and the button switches to the lower frame, 18 pixels down, when hovered.
		imagebutton_arrow2 = new ImageButton(this.f_97735_ - 48, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
					// Id 0 and the position go to the server, and the same arguments run through
					// handleButtonAction at once on the client, so the action starts on both sides
					// without waiting for a reply.
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki9ButtonMessage(0, x, y, z));
					Wiki9ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Fixed key, so a later m_7856_ run replaces the earlier button in the shared map.
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		this.m_142416_(imagebutton_arrow2);
		// Right arrow at f_97735_ + 186 on the same row, sending id 1; both buttons are rebuilt
		// from the current offsets on every m_7856_ run.
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki9ButtonMessage(1, x, y, z));
					Wiki9ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
	}
}
