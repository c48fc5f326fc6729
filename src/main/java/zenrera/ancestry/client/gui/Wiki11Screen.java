/*
 * Shows one two-page spread of an in-game guide on top of a Wiki11Menu, with two ability icons and
 * their translated text on the left page and a single arrow button. The constructor copies the
 * menu's position and player and fixes the panel size. m_7286_ paints the page and icon textures,
 * m_280003_ writes the labels, and m_7856_ builds the button. A click both sends a
 * Wiki11ButtonMessage to the server and runs the same action locally with the stored x, y, z and
 * player. The button is also published in the map shared with Wiki11Menu.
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
import zenrera.ancestry.network.Wiki11ButtonMessage;
import zenrera.ancestry.world.inventory.Wiki11Menu;

public class Wiki11Screen extends AbstractContainerScreen<Wiki11Menu> {
	/**
	 * This is the same map object as Wiki11Menu.guistate, held in a static field, so the menu
	 * class and every Wiki11Screen instance read and write one map.
	 */
	private final static HashMap<String, Object> guistate = Wiki11Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow2;

	public Wiki11Screen(Wiki11Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 157 by 150, but the textures and button drawn below extend past that box;
		// for instance, the left page starts 66 to the left of f_97735_.
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_280273_ runs before super so its output lies beneath the screen
		// contents, and m_280072_ runs after so its output lies on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white and turn on standard blending so transparent pixels in
		// the textures show what is beneath. Blending is turned off again at the end so drawing
		// after this method is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses the whole texture at its native size, since the region starts at 0,0 and
		// matches the texture size of 146 by 180. The left page covers -66 to 80 from f_97735_ and
		// the right page starts at 78, so the two overlap by two columns, and the right page,
		// drawn second, lies on top there.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ - 66, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		// Two 40 by 40 icons sit on the left page with tops at y -10 and +26, 36 apart, and each
		// lines up with one block of labels in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/regrowth1.png"), this.f_97735_ - 57, this.f_97736_ - 10, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/scythe1.png"), this.f_97735_ - 57, this.f_97736_ + 26, 0, 0, 40, 40, 40, 40);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is consumed here: the f_96541_.f_91074_.m_6915_() call runs and true is returned,
		// so super.m_7933_ never sees that key. Every other key falls through to super.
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
		// Label coordinates add no f_97735_ or f_97736_ offset, unlike the textures and the
		// button, and every line uses one colour value with the shadow flag off. Lines are 9 units
		// apart: the first ability uses y -1 to 17 and the second starts at 35.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_regrowth"), -21, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_after_getting"), -21, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_8_orbs_3m_cd"), -21, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_reaping_slash"), -21, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_acquire_a_scythe"), -21, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_for_a_limited"), -21, 53, -12829636, false);
		// The last two lines move from x -21 to -48, so they start further left than the lines
		// above them.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_time"), -48, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_11.label_8_orbs_5m_cd"), -48, 71, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 18 by 18, cut from an 18 by 36 texture with a vertical step of 18, so the
		// texture holds two stacked frames. It sits at f_97735_ - 48, f_97736_ + 125 on the left
		// page. Its id, 0, goes both to the server message and to the local handleButtonAction
		// call along with the stored x, y, z and player.
		imagebutton_arrow2 = new ImageButton(this.f_97735_ - 48, this.f_97736_ + 125, 18, 18, 0, 0, 18, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
			ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki11ButtonMessage(0, x, y, z));
			Wiki11ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored under a fixed key, so each run of m_7856_ builds a new button and
		// this put replaces the previous entry.
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		// Registering the button with m_142416_ attaches it to this screen; without this call it
		// would exist only in the shared map.
		this.m_142416_(imagebutton_arrow2);
	}
}
