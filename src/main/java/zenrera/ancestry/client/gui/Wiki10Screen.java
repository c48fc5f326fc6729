/*
 * Shows a fixed two-page layout over Wiki10Menu. m_7286_ draws two page textures and three 40x40
 * icons, m_280003_ writes key-based text lines beside each icon slot, and m_7856_ adds five more
 * 40x40 image buttons and two 18x18 arrow buttons. Only the arrows act when clicked: each sends a
 * Wiki10ButtonMessage (id 0 or 6) with the menu's position to the server and runs the same action
 * locally. Every button is also stored in the menu's static guistate map.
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
import zenrera.ancestry.network.Wiki10ButtonMessage;
import zenrera.ancestry.world.inventory.Wiki10Menu;

public class Wiki10Screen extends AbstractContainerScreen<Wiki10Menu> {
	/**
	 * Static and owned by Wiki10Menu, so each m_7856_ call overwrites the entries left by any
	 * earlier instance.
	 */
	private final static HashMap<String, Object> guistate = Wiki10Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow2;
	ImageButton imagebutton_freeze1;
	ImageButton imagebutton_hoglin1;
	ImageButton imagebutton_infection1;
	ImageButton imagebutton_propulsion1;
	ImageButton imagebutton_r1;
	ImageButton imagebutton_arrow1;

	public Wiki10Screen(Wiki10Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a 157x150 extent, but the pages are drawn from x -66 to 224, so the content extends
		// past it on both sides.
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Nothing here depends on the cursor position beyond what the superclass and m_280072_
		// draw.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets opaque white and default blending for the textures, then disables blending
		// afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The left page spans x -66 to 80 and the right page x 78 to 224, so the two 146-wide
		// pages overlap by 2 pixels; both run from y -19 to 161.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ + -66, this.f_97736_ + -19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78, this.f_97736_ + -19, 0, 0, 146, 180, 146, 180);
		// Three static icons sit in the left column at y -10, 26 and 62. m_7856_ continues this
		// 36-pixel pitch with the freeze button at 98, which gives four slots per page.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/blast1.png"), this.f_97735_ + -57, this.f_97736_ + -10, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/crystalized_pearl1.png"), this.f_97735_ + -57, this.f_97736_ + 26, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/fireresistant1.png"), this.f_97735_ + -57, this.f_97736_ + 62, 0, 0, 40, 40, 40, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true; every
		// other key goes to the superclass.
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
		// These coordinates carry no f_97735_/f_97736_ offset, unlike those in m_7286_ and
		// m_7856_. Read in the same frame as the icons, each block starts 9 below its icon's top
		// (icon at -10, first line at -1) and steps about 9 pixels per line. The text starts near
		// x -21, at the left icons' right edge (-17). Every label passes the same color value and
		// false as the last argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_blast_penetrating"), -23, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_penetrating"), -21, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_5_orbs_45s_cd"), -21, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_crystalized_pearl"), -21, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_shoots_the_player"), -24, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_into_the_sky"), -21, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_2_orbs_2m_cd"), -48, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_fire_shield"), -21, 71, -12829636, false);
		// Shares row y 71 with the fire-shield line and is placed farther right at x 51, so it
		// continues that row.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_aoe"), 51, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_of_fire_resistance"), -24, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_5_orbs_3m_cd"), -21, 89, -12829636, false);
		// The freeze block lines up with the freeze button slot at y 98, with lines at 107, 116
		// and 125.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_freeze_turn_into"), -24, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_an_ice_cube"), -21, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_5_orbs_3m_cd1"), -21, 125, -12829636, false);
		// Right-page blocks start near x 120 to 123, by the right edge of the icon column (x 87 to
		// 127), and a few cost lines start farther left at 93 or 96.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_nether_friend"), 123, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_spawn_a_rideable_hoglin"), 120, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_hoglin"), 122, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_8_orbs_15m_cd"), 96, 24, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_sight_denial"), 123, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_aoe_darkness"), 123, 44, -12829636, false);
		// Although this line comes before the y-53 line in the code, it sits below it; the order
		// of calls does not set the position.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_5_orbs_5m_cd"), 93, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_slow_on_ents"), 119, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_propulsion_jump_into_the_air"), 123, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_high_into_the_air"), 123, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_8_orbs_4m_cd"), 123, 89, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_runic_brew"), 123, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_a_random"), 123, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_effect_8_orbs"), 123, 125, -12829636, false);
		// The last line, at y 134, closes the fourth right-page block that starts at 107.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_10.label_3m_cd"), 96, 134, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arrow buttons use an 18x36 texture with two 18-pixel frames, the second at vertical
		// offset 18. This one sits at the lower left of the left page (x -48, y 125) and sends id
		// 0 with the menu position to the server before calling handleButtonAction on the local
		// player.
		imagebutton_arrow2 = new ImageButton(this.f_97735_ + -48, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki10ButtonMessage(0, x, y, z));
					Wiki10ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name, in the map shared with Wiki10Menu.
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		this.m_142416_(imagebutton_arrow2);
		// The freeze, hoglin, infection, propulsion and r1 buttons all have empty handlers, so
		// clicking them sends nothing. The right column at x 87 repeats the left column's y slots
		// of -10, 26, 62 and 98.
		imagebutton_freeze1 = new ImageButton(this.f_97735_ + -57, this.f_97736_ + 98, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_freeze1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_freeze1", imagebutton_freeze1);
		this.m_142416_(imagebutton_freeze1);
		imagebutton_hoglin1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + -10, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_hoglin1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_hoglin1", imagebutton_hoglin1);
		this.m_142416_(imagebutton_hoglin1);
		imagebutton_infection1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 26, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_infection1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_infection1", imagebutton_infection1);
		this.m_142416_(imagebutton_infection1);
		imagebutton_propulsion1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 62, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_propulsion1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_propulsion1", imagebutton_propulsion1);
		this.m_142416_(imagebutton_propulsion1);
		imagebutton_r1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 98, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_r1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_r1", imagebutton_r1);
		this.m_142416_(imagebutton_r1);
		// Sits near the lower right of the right page, which ends at x 224, and sends id 6 in the
		// same two-step way that arrow2 sends 0.
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki10ButtonMessage(6, x, y, z));
					Wiki10ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
	}
}
