/*
 * Client screen for Wiki8Menu that lays out a two-page ability guide: two page textures, seven 40
 * by 40 icons drawn over them, and fixed lines of keyed text beside the icons. It copies world, x,
 * y, z and player from the menu in its constructor. m_7856_ builds two arrow image buttons whose
 * presses send a Wiki8ButtonMessage to the server through ZenreraAncestryMod.PACKET_HANDLER, and
 * also run Wiki8ButtonMessage.handleButtonAction locally with the same id and position. The
 * buttons are also stored in the static guistate map taken from Wiki8Menu.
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
import zenrera.ancestry.network.Wiki8ButtonMessage;
import zenrera.ancestry.world.inventory.Wiki8Menu;

public class Wiki8Screen extends AbstractContainerScreen<Wiki8Menu> {
	/**
	 * Refers to the map object held in Wiki8Menu.guistate when this class loads, so all instances
	 * of this screen share it.
	 */
	private final static HashMap<String, Object> guistate = Wiki8Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrow2;

	public Wiki8Screen(Wiki8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The fixed values 157 and 150 go into the inherited fields f_97726_ and f_97727_, while
		// the pages, icons and buttons are placed by offsets from f_97735_ and f_97736_.
		this.f_97726_ = 157;
		this.f_97727_ = 150;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader colour and standard blending keep the textures untinted and
		// alpha-blended. Blending is switched off after the last icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Here the right page is drawn first and the left page second. In their overlap at x
		// offsets 78 to 80, the left page therefore covers the right one, the reverse of
		// Wiki888Screen.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/right.png"), this.f_97735_ + 78, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/left.png"), this.f_97735_ - 66, this.f_97736_ - 19, 0, 0, 146, 180, 146, 180);
		// Icons are drawn after both pages so they appear over them. One column sits at x offset
		// -57 with rows at y -1, 35 and 71; the other at 87 with rows -10, 26, 62 and 98. Rows
		// step by 36 and each icon is 40 tall, so stacked icons overlap by 4.
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/exp1.png"), this.f_97735_ - 57, this.f_97736_ + 35, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/blink1.png"), this.f_97735_ - 57, this.f_97736_ - 1, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/rush1.png"), this.f_97735_ - 57, this.f_97736_ + 71, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/sweep1.png"), this.f_97735_ + 87, this.f_97736_ - 10, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/elderflame1.png"), this.f_97735_ + 87, this.f_97736_ + 26, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/firewalker.png"), this.f_97735_ + 87, this.f_97736_ + 62, 0, 0, 40, 40, 40, 40);
		guiGraphics.m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/xp_heal.png"), this.f_97735_ + 87, this.f_97736_ + 98, 0, 0, 40, 40, 40, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// On Escape it calls m_6915_ on f_96541_.f_91074_ and returns true so the superclass does
		// not also handle the key; other keys go to the superclass.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_abilities"), -21, -10, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_blink_dash_like_abilitiy"), -21, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_5orbs"), -21, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_7s_cooldown"), -21, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_expulsion_charged"), -21, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_a_explosion"), -21, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_10_orbs_3m_cooldown"), -21, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_dash_quick"), -21, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_movement_ability"), -21, 89, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_2_orbs_10s"), -21, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_torpedo"), 123, -1, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_speed_projectile"), 123, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_8_orbs_3m_cd"), 123, 17, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_elderflame_entity_hit"), 123, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_entity_has_to_burn"), 123, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_burn_9_orbs"), 123, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_fire_walker"), 123, 71, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_get_faster"), 123, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_burning_4_orbs"), 123, 89, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_45s_cd"), 123, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_xp_recovery"), 123, 107, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_heal_to_full"), 123, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_xp_9_orbs"), 123, 125, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.zenrera_ancestry.wiki_8.label_5m_cd"), 123, 134, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids follow creation order: the arrow at x offset 186 is made first and sends id 0, and
		// the one at -48 sends id 1. This is the opposite of Wiki888Screen, so the same id means a
		// different arrow on the two screens. The 18 by 36 texture with a hover offset of 18 holds
		// the normal image on top and the hovered one below.
		this.imagebutton_arrow1 = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 125, 18, 18, 0, 0, 18, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow1.png"), 18, 36, e -> {
			// Sending to the server and also calling handleButtonAction directly means the action
			// runs on both sides with the same id and x, y, z.
			ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki8ButtonMessage(0, x, y, z));
			Wiki8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A fixed key means re-running m_7856_ replaces this entry in the shared map instead of
		// adding one.
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
		this.imagebutton_arrow2 = new ImageButton(this.f_97735_ - 48, this.f_97736_ + 125, 18, 18, 0, 0, 18, new ResourceLocation("zenrera_ancestry:textures/screens/atlas/imagebutton_arrow2.png"), 18, 36, e -> {
			ZenreraAncestryMod.PACKET_HANDLER.sendToServer(new Wiki8ButtonMessage(1, x, y, z));
			Wiki8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_arrow2", imagebutton_arrow2);
		this.m_142416_(imagebutton_arrow2);
	}
}
