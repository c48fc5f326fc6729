/*
 * Draws the necromancy picker screen: a large background texture, a lower panel, seven 40-pixel
 * image buttons placed around a center point, and hover tooltips over six of them. Five buttons
 * send a NecromancyPickGUIButtonMessage carrying their index and the menu's x, y, z to the server,
 * then call the same handler on this side. The other two have empty press actions. Each button is
 * also stored in a static map shared with NecromancyPickGUIMenu.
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
import zenrera.ancestry.network.NecromancyPickGUIButtonMessage;
import zenrera.ancestry.procedures.Ab1UProcedure;
import zenrera.ancestry.procedures.Ab2uProcedure;
import zenrera.ancestry.procedures.Ab3uProcedure;
import zenrera.ancestry.procedures.Ab4uProcedure;
import zenrera.ancestry.world.inventory.NecromancyPickGUIMenu;

public class NecromancyPickGUIScreen extends AbstractContainerScreen<NecromancyPickGUIMenu> {
	/**
	 * Static and taken from the menu class, so all instances of this screen and the menu share one
	 * map. Each m_7856_ call overwrites the button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = NecromancyPickGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_point1;
	ImageButton imagebutton_blink1;
	ImageButton imagebutton_expulsion1;
	ImageButton imagebutton_undead_one;
	ImageButton imagebutton_expulsion11;
	ImageButton imagebutton_scythe1;
	ImageButton imagebutton_awakening1;

	/**
	 * Copies the world, block coordinates and player from the menu, so button messages and tooltip
	 * procedures use the values the menu was opened with.
	 */
	public NecromancyPickGUIScreen(NecromancyPickGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both set to 52. Every widget, texture and tooltip position below is a fixed offset from
		// f_97735_ and f_97736_, and many offsets are negative or larger than 52.
		this.f_97726_ = 52;
		this.f_97727_ = 52;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The tooltip checks run after this superclass call, so their text is drawn later and
		// lands over anything it renders.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each check is a box with strict bounds 24 pixels apart, so 23 pixels per axis respond;
		// here x runs from left+53 to left+75. This box sits inside imagebutton_blink1 (x
		// +43..+83, y -5..+35), and the text is computed by Ab1UProcedure for the player on every
		// frame it is hovered.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ + 4
				&& mouseY < this.f_97736_ + 28)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ab1UProcedure.execute(entity)), mouseX, mouseY);
		// Inside imagebutton_expulsion1 (x -38..+2); the text comes from Ab2uProcedure.
		if (mouseX > this.f_97735_ - 29 && mouseX < this.f_97735_ - 5 && mouseY > this.f_97736_ + 4
				&& mouseY < this.f_97736_ + 28)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ab2uProcedure.execute(entity)), mouseX, mouseY);
		// Inside imagebutton_point1 (x +3..+43, y +97..+137); shows a fixed translation key
		// instead of procedure output.
		if (mouseX > this.f_97735_ + 11 && mouseX < this.f_97735_ + 35 && mouseY > this.f_97736_ + 105
				&& mouseY < this.f_97736_ + 129)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.necromancy_pick_gui.tooltip_buy_orbs"), mouseX, mouseY);
		// Inside imagebutton_expulsion11 (x -20..+20, y -41..-1).
		if (mouseX > this.f_97735_ - 12 && mouseX < this.f_97735_ + 12 && mouseY > this.f_97736_ - 33
				&& mouseY < this.f_97736_ - 9)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ab3uProcedure.execute(entity)), mouseX, mouseY);
		// Inside imagebutton_scythe1 (x +25..+65, y -41..-1).
		if (mouseX > this.f_97735_ + 33 && mouseX < this.f_97735_ + 57 && mouseY > this.f_97736_ - 33
				&& mouseY < this.f_97736_ - 9)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Ab4uProcedure.execute(entity)), mouseX, mouseY);
		// Inside imagebutton_awakening1 (y +32..+72). That button's press action is empty, so this
		// text is all it shows.
		if (mouseX > this.f_97735_ + 11 && mouseX < this.f_97735_ + 35 && mouseY > this.f_97736_ + 40
				&& mouseY < this.f_97736_ + 64)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.necromancy_pick_gui.tooltip_wip"), mouseX, mouseY);
	}

	/**
	 * Empty override, so this drawing step adds nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and enables standard alpha blending so
		// transparent pixels in the PNGs show what is behind them. Blending is switched off again
		// after both draws so later rendering is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 200x200 image is drawn at (-76, -78), spanning x -76..+124 and y -78..+122
		// around the 52-pixel box.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ancestry_gui.png"), this.f_97735_ - 76, this.f_97736_ - 78,
				0, 0, 200, 200, 200, 200);
		// The 147x35 panel covers y +104..+139, behind imagebutton_point1 and its tooltip box.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/bg2.png"), this.f_97735_ - 50, this.f_97736_ + 104, 0, 0,
				147, 35, 147, 35);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// For escape, calls m_6915_ on f_96541_.f_91074_ and returns true, so the key is consumed
		// and never reaches the superclass; other keys fall through.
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
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// ImageButton arguments: position, a 40x40 size, texture origin 0,0 and a 40-pixel
		// vertical step inside a 40x80 image, so the lower half supplies the hovered look.
		imagebutton_point1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 97, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_point1.png"), 40, 80, e -> {
					// Sends index 0 with the menu's coordinates to the server, then calls the same
					// handler directly with the same arguments.
					ZenreraAncestryMod.PACKET_HANDLER
							.sendToServer(new NecromancyPickGUIButtonMessage(0, x, y, z));
					NecromancyPickGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a "button:" key in the shared map, then passed to m_142416_; every button
		// below follows this pattern.
		guistate.put("button:imagebutton_point1", imagebutton_point1);
		this.m_142416_(imagebutton_point1);

		// Sent indices are 0, 1, 2, 4 and 5; no button here sends index 3.
		imagebutton_blink1 = new ImageButton(this.f_97735_ + 43, this.f_97736_ - 5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_blink1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER
							.sendToServer(new NecromancyPickGUIButtonMessage(1, x, y, z));
					NecromancyPickGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_blink1", imagebutton_blink1);
		this.m_142416_(imagebutton_blink1);

		imagebutton_expulsion1 = new ImageButton(this.f_97735_ - 38, this.f_97736_ - 5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_expulsion1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER
							.sendToServer(new NecromancyPickGUIButtonMessage(2, x, y, z));
					NecromancyPickGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_expulsion1", imagebutton_expulsion1);
		this.m_142416_(imagebutton_expulsion1);

		// Empty press action: clicking sends no message and calls no handler.
		imagebutton_undead_one = new ImageButton(this.f_97735_ + 3, this.f_97736_ - 5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_undead_one.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_undead_one", imagebutton_undead_one);
		this.m_142416_(imagebutton_undead_one);

			imagebutton_expulsion11 = new ImageButton(this.f_97735_ - 20, this.f_97736_ - 41, 40, 40, 0, 0,
					40,
					new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_expulsion11.png"),
					40, 80, e -> {
						ZenreraAncestryMod.PACKET_HANDLER
								.sendToServer(new NecromancyPickGUIButtonMessage(4, x, y, z));
						NecromancyPickGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					});
			guistate.put("button:imagebutton_expulsion11", imagebutton_expulsion11);
			this.m_142416_(imagebutton_expulsion11);

			imagebutton_scythe1 = new ImageButton(this.f_97735_ + 25, this.f_97736_ - 41, 40, 40, 0, 0, 40,
					new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_scythe1.png"), 40,
					80, e -> {
						ZenreraAncestryMod.PACKET_HANDLER
								.sendToServer(new NecromancyPickGUIButtonMessage(5, x, y, z));
						NecromancyPickGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					});
			guistate.put("button:imagebutton_scythe1", imagebutton_scythe1);
			this.m_142416_(imagebutton_scythe1);
		

		// Also an empty press action; its area only shows the tooltip_wip text from the render
		// method.
		imagebutton_awakening1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 32, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_awakening1.png"), 40,
				80, e -> {
				});
		guistate.put("button:imagebutton_awakening1", imagebutton_awakening1);
		this.m_142416_(imagebutton_awakening1);
	}
}
