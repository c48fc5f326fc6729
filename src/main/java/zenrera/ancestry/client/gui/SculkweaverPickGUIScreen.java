/*
 * Builds a small ability-pick screen over SculkweaverPickGUIMenu and copies the menu's world,
 * block position and player when it is constructed. m_7856_ creates six image buttons around a
 * 52x52 area and records each one in the menu's shared guistate map. Five of the buttons, when
 * clicked, send a SculkweaverPickGUIButtonMessage with a button id and the position to the server,
 * and also run the same action locally. On each frame, m_88315_ draws the base screen and then,
 * for whichever zone holds the cursor, text from one of the Ab1U to Ab4u procedures or a fixed
 * key.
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
import zenrera.ancestry.network.SculkweaverPickGUIButtonMessage;
import zenrera.ancestry.procedures.Ab1UProcedure;
import zenrera.ancestry.procedures.Ab2uProcedure;
import zenrera.ancestry.procedures.Ab3uProcedure;
import zenrera.ancestry.procedures.Ab4uProcedure;
import zenrera.ancestry.world.inventory.SculkweaverPickGUIMenu;

public class SculkweaverPickGUIScreen extends AbstractContainerScreen<SculkweaverPickGUIMenu> {
	/**
	 * The map is static and owned by SculkweaverPickGUIMenu, so every instance of this screen
	 * writes into the same entries, and the most recent m_7856_ call replaces the buttons stored
	 * there.
	 */
	private final static HashMap<String, Object> guistate = SculkweaverPickGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_point1;
	ImageButton imagebutton_graveweaver_1;
	ImageButton imagebutton_shriek1;
	ImageButton imagebutton_echo1;
	ImageButton imagebutton_blast1;
	ImageButton imagebutton_propulsion1;

	public SculkweaverPickGUIScreen(SculkweaverPickGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the 52x52 extent that f_97735_ and f_97736_ are offset from; every button, hover
		// zone and texture placed below reaches outside this box.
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
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict inequalities on a 24-pixel span, so 23 columns and 23 rows
		// qualify; with f_97735_ = 100 this zone matches mouseX 72 to 94. It lies inside the
		// shriek button (x -38 to 2, y -5 to 35) and shows the string Ab1UProcedure returns for
		// the player, wrapped in a Component.
		if (mouseX > this.f_97735_ + -29 && mouseX < this.f_97735_ + -5 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 28)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((Ab1UProcedure.execute(entity))), mouseX, mouseY);
		// This zone lies inside the echo button (x 43 to 83) and shows Ab2uProcedure's string.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 28)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((Ab2uProcedure.execute(entity))), mouseX, mouseY);
		// This zone lies over the point1 button (x 3 to 43, y 97 to 137) and shows a fixed key
		// rather than a procedure result.
		if (mouseX > this.f_97735_ + 11 && mouseX < this.f_97735_ + 35 && mouseY > this.f_97736_ + 105 && mouseY < this.f_97736_ + 129)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.sculkweaver_pick_gui.tooltip_buy_orbs"), mouseX, mouseY);
		// This zone lies inside the blast button (x -20 to 20, y -41 to -1), and Ab3uProcedure
		// supplies its text.
		if (mouseX > this.f_97735_ + -12 && mouseX < this.f_97735_ + 12 && mouseY > this.f_97736_ + -33 && mouseY < this.f_97736_ + -9)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((Ab3uProcedure.execute(entity))), mouseX, mouseY);
		// This zone lies inside the propulsion button (x 25 to 65). The procedures are called
		// again on every frame, so each one runs once per frame while the cursor stays in its
		// zone.
		if (mouseX > this.f_97735_ + 33 && mouseX < this.f_97735_ + 57 && mouseY > this.f_97736_ + -33 && mouseY < this.f_97736_ + -9)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((Ab4uProcedure.execute(entity))), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and turns on default blending, so the textures
		// are drawn untinted with their alpha. Blending is switched off again at the end so later
		// drawing starts from the same state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 200x200 image spans x -76 to 124 and y -78 to 122, roughly centred on the 52x52 box
		// (its centre is at 24,22 against the box's 26,26).
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ancestry_gui.png"), this.f_97735_ + -76, this.f_97736_ + -78, 0, 0, 200, 200, 200, 200);
		// A 147x35 strip covering y 104 to 139, behind the bottom button and the buy-orbs hover
		// zone.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/bg2.png"), this.f_97735_ + -50, this.f_97736_ + 104, 0, 0, 147, 35, 147, 35);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape is consumed here: it calls m_6915_ on f_96541_.f_91074_ and returns true, so the
		// superclass never sees that key. Every other key is passed on unchanged.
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
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each ImageButton takes a 40x80 texture that holds two 40-pixel frames stacked
		// vertically, and the third 40 is the vertical step to the second frame. The handler sends
		// id 0 with the menu's x, y, z to the server and then calls handleButtonAction with the
		// same values on the local player, so both sides act on one click.
		imagebutton_point1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 97, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_point1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new SculkweaverPickGUIButtonMessage(0, x, y, z));
					SculkweaverPickGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name.
		guistate.put("button:imagebutton_point1", imagebutton_point1);
		this.m_142416_(imagebutton_point1);
		// Its handler is empty, so a click here sends no message and runs no action.
		imagebutton_graveweaver_1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + -5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_graveweaver_1.png"), 40, 80, e -> {
				});
		guistate.put("button:imagebutton_graveweaver_1", imagebutton_graveweaver_1);
		this.m_142416_(imagebutton_graveweaver_1);
		// Ids 2 to 5 go to shriek, echo, blast and propulsion in that order. Shriek, graveweaver
		// and echo form a row at y -5 (left, middle, right), blast and propulsion form a row above
		// them at y -41, and point1 sits alone below at y 97.
		imagebutton_shriek1 = new ImageButton(this.f_97735_ + -38, this.f_97736_ + -5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_shriek1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new SculkweaverPickGUIButtonMessage(2, x, y, z));
					SculkweaverPickGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_shriek1", imagebutton_shriek1);
		this.m_142416_(imagebutton_shriek1);
		imagebutton_echo1 = new ImageButton(this.f_97735_ + 43, this.f_97736_ + -5, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_echo1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new SculkweaverPickGUIButtonMessage(3, x, y, z));
					SculkweaverPickGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_echo1", imagebutton_echo1);
		this.m_142416_(imagebutton_echo1);
		imagebutton_blast1 = new ImageButton(this.f_97735_ + -20, this.f_97736_ + -41, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_blast1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new SculkweaverPickGUIButtonMessage(4, x, y, z));
					SculkweaverPickGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_blast1", imagebutton_blast1);
		this.m_142416_(imagebutton_blast1);
		imagebutton_propulsion1 = new ImageButton(this.f_97735_ + 25, this.f_97736_ + -41, 40, 40, 0, 0, 40,
				new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_propulsion1.png"), 40, 80, e -> {
					ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new SculkweaverPickGUIButtonMessage(5, x, y, z));
					SculkweaverPickGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_propulsion1", imagebutton_propulsion1);
		this.m_142416_(imagebutton_propulsion1);
	}
}
