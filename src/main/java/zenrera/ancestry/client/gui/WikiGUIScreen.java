/*
 * Shows the opening page of the book: the two page textures, a block of title and introduction
 * lines on the left, a list of numbered section lines on the right, and a single arrow button. The
 * level, position and player are copied from WikiGUIMenu. On a click, button id 0 and the position
 * are sent to the server in a WikiGUIButtonMessage and also passed to its handleButtonAction on
 * the client. The button is also stored in the static guistate map shared with WikiGUIMenu.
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
import zenrera.ancestry.network.WikiGUIButtonMessage;
import zenrera.ancestry.world.inventory.WikiGUIMenu;

public class WikiGUIScreen extends AbstractContainerScreen<WikiGUIMenu> {
	/**
	 * Static map shared with WikiGUIMenu; its single button key is overwritten each time m_7856_
	 * runs.
	 */
	private final static HashMap<String, Object> guistate = WikiGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow1;

	/**
	 * Values read from the menu are captured once here and reused by every later button click.
	 */
	public WikiGUIScreen(WikiGUIMenu container, Inventory inventory, Component text) {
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
		// m_280273_ runs before the parent draw and m_280072_ after it, so their output lies
		// beneath and above it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables the standard alpha blend for the page
		// images.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Same page spans as Wiki9Screen: left from f_97735_ - 66 to +80, right from +78 to +224.
		// Here the left page is drawn first, so the right page covers the two-pixel overlap.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ - 66,
				this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78,
				this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		// Disabled again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape runs the call on f_96541_.f_91074_ and returns true, so super never sees it;
		// other keys fall through.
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
		// Coordinates carry no f_97735_ or f_97736_ offset. Each left-hand line has its own
		// hand-set x, from -48 to -3, and lines step 9 pixels from -10.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_welcome_to_the_knowledge_book"), -30, -10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_knowledge_book"), -30, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_tome_i"), -12, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_this_book_explains_every"), -39, 26,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_every_mechanic_of_this_mod"), -48, 35,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_mod"), -3, 44, -12829636, false);
		// Section lines sit at x 96 on a 9-pixel grid from -1 to 62, but call order does not match
		// screen order. The how_to_play line is drawn last yet appears at y 8, and the commands
		// line (53) shows above the points line (62), so edit by the y values.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_1_introduction"), 96, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_2_passives"), 96, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_3_passives"), 96, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_4_abilities"), 96, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_5_bloodlines"), 96, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_6_points"), 96, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_7_commands"), 96, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_gui.label_2_how_to_play"), 96, 8, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A single forward arrow at f_97735_ + 186, f_97736_ + 125, the spot Wiki9Screen uses for
		// its id 1 button; here the id is 0 and is read by WikiGUIButtonMessage.
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
					// Server message and local handler get the same id and position, so the action
					// runs on both sides.
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new WikiGUIButtonMessage(0, x, y, z));
					WikiGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Fixed key in the shared map, replaced on each m_7856_ run.
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
	}
}
