/*
 * Shows a two-page spread of guide text for a Wiki2Menu: blank left and right page textures with
 * translated lines laid over them and two arrow buttons. The constructor takes position and player
 * from the menu and fixes the panel size. m_7286_ draws only the two pages, m_280003_ places all
 * the text, and m_7856_ makes the buttons. A click sends a Wiki2ButtonMessage carrying the
 * button's id and the stored position to the server, then runs
 * Wiki2ButtonMessage.handleButtonAction on the client with the same values. Both buttons are also
 * put in the map Wiki2Menu exposes as guistate.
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
import zenrera.ancestry.network.Wiki2ButtonMessage;
import zenrera.ancestry.world.inventory.Wiki2Menu;

public class Wiki2Screen extends AbstractContainerScreen<Wiki2Menu> {
	/**
	 * This is the same map object as Wiki2Menu.guistate; because the field is static, all
	 * Wiki2Screen instances share it with the menu class.
	 */
	private final static HashMap<String, Object> guistate = Wiki2Menu.guistate;
	private final Level world;
	/**
	 * Block position and player copied from the menu; the button handlers pass them unchanged to
	 * both the server message and the local action.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrow2;

	public Wiki2Screen(Wiki2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel box is 157 by 150, while the pages drawn in m_7286_ reach from 66 left of
		// f_97735_ to 224 right of it.
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The draw order matters: m_280273_ first so it stays underneath, super next, and
		// m_280072_ last so its output appears above the rest.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint and standard blending let the page textures' transparent pixels show
		// through. Blending is disabled again before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the two page textures are drawn: left at f_97735_ - 66 and right at f_97735_ + 78,
		// each 146 by 180 starting at f_97736_ - 19. All other content on this page comes from the
		// labels.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ - 66, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is handled here and returns true, skipping super.m_7933_; all other keys go to
		// super.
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
		// Left-page rows run 9 units apart from y -10 to 116, with 26 and 89 left empty, and x
		// values between -54 and -21 act as indents. The calls are not in row order: the y -10
		// line comes last and 107 comes after 116. No two left-page lines share a row, so the
		// order does not change the result. None of these coordinates add f_97735_ or f_97736_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_are_items_which_u"), -48, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_unlock_through"), -39, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_abilities"), -21, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_some_bloodlines_have"), -48, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_ui_instead_of"), -30, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_abilities1"), -21, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_example"), -48, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_pigman_has_golden_ring"), -48, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_instead_of_a_passive"), -48, 107, -12829636, false);
		// Lines at x 96 fall on the right page, which begins at 78. Its rows are -10, 8 and 17,
		// leaving -1 empty.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_list"), 96, -10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_golden_ring"), 96, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_also_items_which"), -43, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_can_be_crafted_only"), -54, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_on_certain_bloodlines"), -48, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_makes_piglins_neutral"), 96, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_2.label_unlockable_items"), -39, -10, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This creates an 18 by 18 button at f_97735_ + 186, f_97736_ + 125 on the right page,
		// reading two stacked frames from an 18 by 36 texture with a step of 18. Its id, 0, goes
		// both into the Wiki2ButtonMessage sent to the server and into the local
		// handleButtonAction call.
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
			ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki2ButtonMessage(0, x, y, z));
			Wiki2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The fixed key means a later run of m_7856_ overwrites this entry with the new button
		// instead of adding a second one.
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
		// This is the matching button on the left page at f_97735_ - 48 with id 1. The two buttons
		// differ only in position, texture and id.
		imagebutton_arrow2 = new ImageButton(this.f_97735_ - 48, this.f_97736_ + 125, 18, 18, 0, 0, 18, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
			ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki2ButtonMessage(1, x, y, z));
			Wiki2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		// Without m_142416_ this button would be built and stored in the map but not attached to
		// the screen.
		this.m_142416_(imagebutton_arrow2);
	}
}
