/*
 * Builds a small client-side screen for CA4Menu with four ability slots, each shown in one of two
 * states chosen by paired procedure checks on the player. When an IA*UProcedure check passes, the
 * slot draws a static icon, a lock overlay button and a hover tooltip. When the matching
 * IA*U2Procedure check passes, the slot draws an active button that sends a CA4ButtonMessage.
 * Every position is an offset from f_97735_ and f_97736_. All eight buttons are also published
 * into the menu's shared guistate map.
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
import zenrera.ancestry.network.CA4ButtonMessage;
import zenrera.ancestry.procedures.IA1U2Procedure;
import zenrera.ancestry.procedures.IA1UProcedure;
import zenrera.ancestry.procedures.IA2U2Procedure;
import zenrera.ancestry.procedures.IA2UProcedure;
import zenrera.ancestry.procedures.IA3U2Procedure;
import zenrera.ancestry.procedures.IA3UProcedure;
import zenrera.ancestry.procedures.IA4U2Procedure;
import zenrera.ancestry.procedures.IA4UProcedure;
import zenrera.ancestry.world.inventory.CA4Menu;

public class CA4Screen extends AbstractContainerScreen<CA4Menu> {
	/**
	 * The map is static and owned by CA4Menu, so every open CA4Screen writes into the same map.
	 * Each m_7856_ call replaces the eight "button:" entries with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = CA4Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged as the position in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_xp_heal;
	ImageButton imagebutton_enchant1;
	ImageButton imagebutton_crystalized_pearl1;
	ImageButton imagebutton_r1;
	ImageButton imagebutton_lock1;
	ImageButton imagebutton_lock11;
	ImageButton imagebutton_lock12;
	ImageButton imagebutton_lock13;

	public CA4Screen(CA4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is only 30 by 30, yet all drawing lies far outside it: the background alone
		// spans from 98 left to 128 right of f_97735_.
		this.f_97726_ = 30;
		this.f_97727_ = 30;
	}

	/**
	 * Answers true in every state.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Draws in a fixed order: a call on this screen, then the parent render (which draws m_7286_
	 * and the added buttons), then the parent's tooltip hook. The four locked tooltips come last,
	 * so they sit above everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hit box is exclusive on all sides and sits inside its 40-pixel icon. With f_97735_
		// at 100, the first tooltip shows for mouseX 74 to 96 while the icon covers 64 to 103.
		// Vertically it shows for mouseY from f_97736_ + 3 to + 25.
		if (IA1UProcedure.execute(entity) && mouseX > this.f_97735_ - 27 && mouseX < this.f_97735_ - 3 && mouseY > this.f_97736_ + 2 && mouseY < this.f_97736_ + 26)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ca_4.tooltip_locked"), mouseX, mouseY);
		if (IA2UProcedure.execute(entity) && mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 65 && mouseY > this.f_97736_ + 2 && mouseY < this.f_97736_ + 26)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ca_4.tooltip_locked1"), mouseX, mouseY);
		if (IA3UProcedure.execute(entity) && mouseX > this.f_97735_ - 67 && mouseX < this.f_97735_ - 43 && mouseY > this.f_97736_ + 2 && mouseY < this.f_97736_ + 26)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ca_4.tooltip_locked2"), mouseX, mouseY);
		if (IA4UProcedure.execute(entity) && mouseX > this.f_97735_ + 77 && mouseX < this.f_97735_ + 101 && mouseY > this.f_97736_ + 2 && mouseY < this.f_97736_ + 26)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.ca_4.tooltip_locked3"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent PNG
		// pixels stay see-through. Blending is turned off again after the last icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 226 by 70 texture is drawn at full size from (-98, -16), covering f_97735_ - 98 to +
		// 128 and f_97736_ - 16 to + 54.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/bg4.png"), this.f_97735_ - 98, this.f_97736_ - 16, 0, 0, 226, 70, 226, 70);
		// Icons use the same x offsets as the active buttons: -76, -36, +32 and +68. The last two
		// are 36 apart with 40-pixel width, so they overlap by 4 pixels.
		if (IA1UProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/xp_heal.png"), this.f_97735_ - 36, this.f_97736_ - 7, 0, 0, 40, 40, 40, 40);
		if (IA2UProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/enchant1.png"), this.f_97735_ + 32, this.f_97736_ - 7, 0, 0, 40, 40, 40, 40);
		if (IA3UProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/crystalized_pearl1.png"), this.f_97735_ - 76, this.f_97736_ - 7, 0, 0, 40, 40, 40, 40);
		if (IA4UProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/r1.png"), this.f_97735_ + 68, this.f_97736_ - 7, 0, 0, 40, 40, 40, 40);
		RenderSystem.disableBlend();
	}

	/**
	 * Escape is consumed here and handed to a call on the player instead of the parent's handling.
	 * Returning true stops any further key processing; all other keys fall through to the parent.
	 */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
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
	 * Left empty, so none of the parent's text for this hook is drawn on the screen.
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
		// Each ImageButton takes a 40 by 80 atlas with a y step of 40, so it has two 40-pixel
		// frames stacked vertically and shows the lower one when hovered.
		super.m_7856_();
		imagebutton_xp_heal = new ImageButton(this.f_97735_ - 36, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_xp_heal.png"), 40, 80, e -> {
			// Clicks do nothing unless the IA1U2Procedure check passes at click time. When it
			// does, button index 0 goes both to the server and to the local handler, so client and
			// server each run action 0.
			if (IA1U2Procedure.execute(entity)) {
				ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new CA4ButtonMessage(0, x, y, z));
				CA4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Only drawing is gated. The button stays in the widget list whether or not it is
			// visible, and the press handler repeats the check for that reason.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA1U2Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_xp_heal", imagebutton_xp_heal);
		this.m_142416_(imagebutton_xp_heal);
		imagebutton_enchant1 = new ImageButton(this.f_97735_ + 32, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_enchant1.png"), 40, 80, e -> {
			if (IA2U2Procedure.execute(entity)) {
				// Same pattern as above with index 1. The indexes 0 to 3 are what CA4ButtonMessage
				// receives to tell the four slots apart.
				ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new CA4ButtonMessage(1, x, y, z));
				CA4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA2U2Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_enchant1", imagebutton_enchant1);
		this.m_142416_(imagebutton_enchant1);
		imagebutton_crystalized_pearl1 = new ImageButton(this.f_97735_ - 76, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_crystalized_pearl1.png"), 40, 80, e -> {
			if (IA3U2Procedure.execute(entity)) {
				ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new CA4ButtonMessage(2, x, y, z));
				CA4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA3U2Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_crystalized_pearl1", imagebutton_crystalized_pearl1);
		this.m_142416_(imagebutton_crystalized_pearl1);
		imagebutton_r1 = new ImageButton(this.f_97735_ + 68, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_r1.png"), 40, 80, e -> {
			if (IA4U2Procedure.execute(entity)) {
				ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new CA4ButtonMessage(3, x, y, z));
				CA4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA4U2Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_r1", imagebutton_r1);
		this.m_142416_(imagebutton_r1);
		// Lock buttons have empty press handlers and only draw while the matching IA*UProcedure
		// check passes. Because they are added after the active buttons, they render on top of
		// them. This one and lock11 sit one pixel right and down from their slot; lock12 and
		// lock13 match their slots exactly.
		imagebutton_lock1 = new ImageButton(this.f_97735_ - 35, this.f_97736_ - 6, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_lock1.png"), 40, 80, e -> {
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA1UProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lock1", imagebutton_lock1);
		this.m_142416_(imagebutton_lock1);
		imagebutton_lock11 = new ImageButton(this.f_97735_ + 33, this.f_97736_ - 6, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_lock11.png"), 40, 80, e -> {
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA2UProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lock11", imagebutton_lock11);
		this.m_142416_(imagebutton_lock11);
		imagebutton_lock12 = new ImageButton(this.f_97735_ - 76, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_lock12.png"), 40, 80, e -> {
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA3UProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lock12", imagebutton_lock12);
		this.m_142416_(imagebutton_lock12);
		imagebutton_lock13 = new ImageButton(this.f_97735_ + 68, this.f_97736_ - 7, 40, 40, 0, 0, 40, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_lock13.png"), 40, 80, e -> {
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IA4UProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last, so it draws above every earlier widget and is the final entry written
		// to guistate.
		guistate.put("button:imagebutton_lock13", imagebutton_lock13);
		this.m_142416_(imagebutton_lock13);
	}
}
