/*
 * Client-side screen over Wiki5Menu that draws two page textures side by side and fills them with
 * fixed text lines plus one live value from OrbAmountWikiProcedure. The constructor copies the
 * menu's x, y, z and entity. Each time m_7856_ runs it rebuilds two arrow buttons, which reuse
 * those values. A press sends a Wiki5ButtonMessage with index 0 or 1 to the server and then runs
 * Wiki5ButtonMessage.handleButtonAction locally with the same arguments. Each button is also
 * stored in the menu's static guistate map.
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
import zenrera.ancestry.network.Wiki5ButtonMessage;
import zenrera.ancestry.procedures.OrbAmountWikiProcedure;
import zenrera.ancestry.world.inventory.Wiki5Menu;

public class Wiki5Screen extends AbstractContainerScreen<Wiki5Menu> {
	/**
	 * This is the same map object as Wiki5Menu.guistate, so it is shared by every screen instance
	 * and by the menu class. A later put under an existing key replaces the earlier button rather
	 * than adding one.
	 */
	private final static HashMap<String, Object> guistate = Wiki5Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu. The button callbacks capture them, so the packet and the local
	 * handler both receive the menu's coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on every m_7856_ call, so these always point at the most recently built buttons.
	 */
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrow2;

	public Wiki5Screen(Wiki5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...), so 157 and 150 replace whatever the superclass constructor
		// stored in these two fields.
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: m_280273_ runs before super, so it lies underneath, and m_280072_
		// runs after, so its output is drawn on top of everything super drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader colour leaves the textures untinted, and blending is switched on
		// only for these two blits.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both pages are 146 by 180 and start 19 above the base y, so they cover y -19..161. The
		// right page spans x 78..224 and the left spans -66..80, so the two overlap by 2 pixels.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"),
				this.f_97735_ + 78, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"),
				this.f_97735_ - 66, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		// Turned off again so that drawing after this method is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is consumed here and returns true, so super never sees it. Every other key falls
		// through to the superclass handler.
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
		// Label positions have no f_97735_/f_97736_ term, unlike the textures. Rows step by 9
		// (-10, -1, 8, ...), and negative x values such as -48 fall on the left page, which starts
		// at -66. Every fixed label uses the same colour value -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_points"), -3, -10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_points_is_a_currency"), -39, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_for_buying_abilities"), -48, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_your_current_orb"), -39, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_amount"), -12, 53, -12829636, false);
		// Recomputed each time this method runs, so the displayed orb amount follows the player's
		// current state. It is drawn through m_280056_ rather than m_280614_, in its own colour
		// -16751104, at x 2 under the "amount" label at y 53.
		guiGraphics.m_280056_(this.f_96547_, OrbAmountWikiProcedure.execute(entity), 2, 62, -16751104, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_orbs_can_be_acquired_by"), -48, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_by_exchanging"), -30, 89, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_xp_points_for_orbs"), -39, 98, -12829636, false);
		// From here on, x values of 96 and above place text on the right page (78..224).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_using_abilities"), 132, -10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_abilities_can_be_used_by"), 96, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_by_using_a_book"), 123, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_origin_book"), 114, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_right_click_to_use"), 105, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_current_ability"), 114, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_left_click_to_chose"), 105, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_another_ability"), 114, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_every_player_gets"), 96, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_origin_book_on"), 96, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_spawn_then"), 96, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_have_to_craft_it"), 96, 125, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_they_lost_it"), 96, 134, -12829636, false);
		// Drawn last but positioned at y 62, between the right-column rows at 44 and 71.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_5.label_click_c"), 132, 62, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 18 by 18 button at base +186, +125, so it covers x 186..204 inside the right page.
		// Its texture is 18 by 36, and the alternate state is read 18 pixels below the first.
		this.imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
					// The packet goes to the server first; the same action with index 0 then also
					// runs on the client.
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki5ButtonMessage(0, x, y, z));
					Wiki5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored before being handed to m_142416_, so guistate and the screen hold the same
		// instance.
		guistate.put("button:imagebutton_arrow1", this.imagebutton_arrow1);
		this.m_142416_(this.imagebutton_arrow1);
		// Mirrors arrow1 on the left page: x -48..-30 on the same row at y 125.
		this.imagebutton_arrow2 = new ImageButton(this.f_97735_ - 48, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
					// Index 1 is what tells the handlers this button apart from arrow1.
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki5ButtonMessage(1, x, y, z));
					Wiki5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_arrow2", this.imagebutton_arrow2);
		this.m_142416_(this.imagebutton_arrow2);
	}
}
