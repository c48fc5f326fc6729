/*
 * Client screen that lays out eight 40x40 image buttons over two background textures and reports a
 * press by the button's index, 0 to 7. A press sends an AncestryPickGUIButtonMessage with that
 * index and the container's x, y, z through ZenreraAncestryMod.PACKET_HANDLER to the server. It
 * also runs AncestryPickGUIButtonMessage.handleButtonAction on the client with the same values.
 * The render override shows a tooltip from a fixed key string whenever the mouse is inside a
 * 24-unit square centred on one of the buttons. Every button is also stored in the static guistate
 * map that this class shares with AncestryPickGUIMenu.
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
import zenrera.ancestry.network.AncestryPickGUIButtonMessage;
import zenrera.ancestry.world.inventory.AncestryPickGUIMenu;

public class AncestryPickGUIScreen extends AbstractContainerScreen<AncestryPickGUIMenu> {
	/**
	 * This is the very map object held by AncestryPickGUIMenu.guistate, not a copy, so whatever
	 * m_7856_ puts here can be seen through the menu class; because every key is fixed, each new
	 * run of m_7856_ overwrites the old entries instead of adding more.
	 */
	private final static HashMap<String, Object> guistate = AncestryPickGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container in the constructor; apart from that, this class only passes them
	 * unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_undead_one;
	ImageButton imagebutton_undead_one1;
	ImageButton imagebutton_undead_one2;
	ImageButton imagebutton_undead_one3;
	ImageButton imagebutton_undead_one4;
	ImageButton imagebutton_frostskin_1;
	ImageButton imagebutton_point1;
	ImageButton imagebutton_pigman1;

	public AncestryPickGUIScreen(AncestryPickGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are set to 52, yet m_7286_ draws a 200x200 image starting 76 left of and 78 above
		// f_97735_, f_97736_, so the drawn layout reaches well beyond this 52 square.
		this.f_97726_ = 52;
		this.f_97727_ = 52;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first, then the parent draws, then m_280072_, and the
		// hover tooltips come last so they are painted over everything drawn before them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each test uses strict bounds, so only 23 integer positions pass on each axis: with
		// f_97735_ = 100, mouseX must be 72 to 94. This square, -29..-5 by -41..-17, is centred on
		// imagebutton_undead_one (placed at -38, -50 with size 40, centre -18, -30), so moving a
		// button in m_7856_ means moving its square here as well.
		if (mouseX > this.f_97735_ - 29 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ - 41 && mouseY < this.f_97736_ - 17)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8"), mouseX, mouseY);
		// Square over imagebutton_undead_one1, which is placed at +43, -50.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ - 41 && mouseY < this.f_97736_ - 17)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8bladekin_bloodline"), mouseX, mouseY);
		// Square over imagebutton_frostskin_1, which is placed at +43, +58.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ + 67 && mouseY < this.f_97736_ + 91)
			guiGraphics
					.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8frostskin_bloodline"), mouseX, mouseY);
		// Square over imagebutton_undead_one3, which is placed at +43, +4.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ + 13 && mouseY < this.f_97736_ + 37)
			guiGraphics
					.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8runewrought_bloodline"), mouseX, mouseY);
		// Square over imagebutton_undead_one4, which is placed at -38, +4.
		if (mouseX > this.f_97735_ - 29 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ + 13 && mouseY < this.f_97736_ + 37)
			guiGraphics
					.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8pyromancer_bloodline"), mouseX, mouseY);
		// Square over imagebutton_undead_one2, which is placed at -38, +58.
		if (mouseX > this.f_97735_ - 29 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ + 67 && mouseY < this.f_97736_ + 91)
			guiGraphics
					.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8sculkweaver_bloodline"), mouseX, mouseY);
		// Square over imagebutton_pigman1, which is placed at +4, -50.
		if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ - 41 && mouseY < this.f_97736_ - 17)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_ss8pigman_bloodline"), mouseX,
					mouseY);
		// Square over imagebutton_point1 (at +3, +97); with f_97736_ = 50, mouseY must be 156 to
		// 178.
		if (mouseX > this.f_97735_ + 11 && mouseX < this.f_97735_ + 35 && mouseY > this.f_97736_ + 105 && mouseY < this.f_97736_ + 129)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ancestry_pick_gui.tooltip_buy_orbs"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white before drawing, so the textures are not
		// tinted by a colour an earlier draw left set.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 200x200 texture is drawn at full size from texture origin 0, 0, with its
		// top-left corner 76 left of and 78 above f_97735_, f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ancestry_gui.png"), this.f_97735_ - 76, this.f_97736_ - 78, 0, 0, 200, 200, 200,
				200);
		// A 147x35 strip starting at +104, behind the row of imagebutton_point1, which spans +97
		// to +137.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/bg2.png"), this.f_97735_ - 50, this.f_97736_ + 104, 0, 0, 147, 35, 147, 35);
		// Blending is switched off again so that draws after this method do not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is handled here and returns true without calling the parent, so the parent's key
		// handling never sees it; every other key falls through to super.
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

	/**
	 * With an empty body, nothing from the parent's version of this hook runs for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Buttons are rebuilt on every call, so each run replaces the old button objects in the
		// fields and in guistate before adding the new ones with m_142416_.
		super.m_7856_();
		// ImageButton arguments: position offset from f_97735_, f_97736_, size 40x40, texture
		// start 0, 0, a second state 40 units lower, and a 40x80 texture that holds both states.
		// Each press handler sends its index and also calls handleButtonAction on the client, so
		// the index is acted on by both sides.
		imagebutton_undead_one = new ImageButton(this.f_97735_ - 38, this.f_97736_ - 50, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(0, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each key is "button:" followed by the field name.
		guistate.put("button:imagebutton_undead_one", imagebutton_undead_one);
		this.m_142416_(imagebutton_undead_one);
		imagebutton_undead_one1 = new ImageButton(this.f_97735_ + 43, this.f_97736_ - 50, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(1, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_undead_one1", imagebutton_undead_one1);
		this.m_142416_(imagebutton_undead_one1);
		imagebutton_undead_one2 = new ImageButton(this.f_97735_ - 38, this.f_97736_ + 58, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one2.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(2, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_undead_one2", imagebutton_undead_one2);
		this.m_142416_(imagebutton_undead_one2);
		imagebutton_undead_one3 = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 4, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one3.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(3, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_undead_one3", imagebutton_undead_one3);
		this.m_142416_(imagebutton_undead_one3);
		imagebutton_undead_one4 = new ImageButton(this.f_97735_ - 38, this.f_97736_ + 4, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one4.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(4, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_undead_one4", imagebutton_undead_one4);
		this.m_142416_(imagebutton_undead_one4);
		imagebutton_frostskin_1 = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 58, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_frostskin_1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(5, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_frostskin_1", imagebutton_frostskin_1);
		this.m_142416_(imagebutton_frostskin_1);
		imagebutton_point1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 97, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_point1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(6, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_point1", imagebutton_point1);
		this.m_142416_(imagebutton_point1);
		imagebutton_pigman1 = new ImageButton(this.f_97735_ + 4, this.f_97736_ - 50, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_pigman1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new AncestryPickGUIButtonMessage(7, x, y, z));
					AncestryPickGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_pigman1", imagebutton_pigman1);
		this.m_142416_(imagebutton_pigman1);
	}
}
