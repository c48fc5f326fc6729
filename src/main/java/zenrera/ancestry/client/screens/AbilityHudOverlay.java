/*
 * Draws an ability HUD in the bottom-right corner before the game's own GUI on each frame. A
 * 44-pixel frame square goes down first. Then each of the 25 ability procedures that returns true
 * for the local player stacks its 40-pixel icon inside that square, followed by an optional
 * "ready" layer and an optional cooldown layer with text. Every draw sits inside the
 * ShowSquareProcedure check, so nothing is drawn while it is false, but blending is still switched
 * on and back off around the whole handler.
 */
package zenrera.ancestry.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.procedures.Blade1Procedure;
import zenrera.ancestry.procedures.Blade2Procedure;
import zenrera.ancestry.procedures.Blade3Procedure;
import zenrera.ancestry.procedures.Blade4Procedure;
import zenrera.ancestry.procedures.CooldownOfOriginBookProcedure;
import zenrera.ancestry.procedures.Frost1Procedure;
import zenrera.ancestry.procedures.Frost2Procedure;
import zenrera.ancestry.procedures.Frost3Procedure;
import zenrera.ancestry.procedures.InterfaceShowProcedure;
import zenrera.ancestry.procedures.Necro1Procedure;
import zenrera.ancestry.procedures.Necro2Procedure;
import zenrera.ancestry.procedures.Necro3Procedure;
import zenrera.ancestry.procedures.Necro4Procedure;
import zenrera.ancestry.procedures.Pig1Procedure;
import zenrera.ancestry.procedures.Pig2Procedure;
import zenrera.ancestry.procedures.Pig3Procedure;
import zenrera.ancestry.procedures.Pyro1Procedure;
import zenrera.ancestry.procedures.Pyro2Procedure;
import zenrera.ancestry.procedures.Pyro3Procedure;
import zenrera.ancestry.procedures.ReadySeeProcedure;
import zenrera.ancestry.procedures.Rune1Procedure;
import zenrera.ancestry.procedures.Rune2Procedure;
import zenrera.ancestry.procedures.Rune3Procedure;
import zenrera.ancestry.procedures.Rune4Procedure;
import zenrera.ancestry.procedures.Sculk1Procedure;
import zenrera.ancestry.procedures.Sculk2Procedure;
import zenrera.ancestry.procedures.Sculk3Procedure;
import zenrera.ancestry.procedures.Sculk4Procedure;
import zenrera.ancestry.procedures.ShowSquareProcedure;

/**
 * Registered on the Forge event bus for the client dist only.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class AbilityHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are the two window dimensions read through m_85445_ and m_85446_. Every position
		// below is an offset back from them, so the HUD follows the corner when the window size
		// changes.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// This one player reference feeds every procedure call below, so all checks in a frame see
		// the same player.
		Player entity = Minecraft.m_91087_().f_91074_;
		// Blending lets transparent pixels in the icon textures show the square behind them.
		// Resetting the shader colour to opaque white keeps any tint left by earlier rendering out
		// of these textures.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The square is 44 pixels at w-46, h-46, so it runs from 46 to 2 pixels in from the right
		// and bottom edges; for w = 427 that is x 381 to 425.
		if (ShowSquareProcedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/square.png"), w - 46, h - 46, 0, 0, 44, 44, 44, 44);
			// Each icon is 40 pixels at w-44, h-44, which leaves a 2-pixel border of square on
			// every side (x 383 to 423 for w = 427). These are independent ifs, not else-ifs, so
			// when several procedures return true their icons land on the same spot and the later
			// one in this list paints over the earlier ones; reordering the blocks changes which
			// icon shows.
			if (Necro1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/blink1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Necro2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/exp1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Necro3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/expulsion1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Necro4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/scythe1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Blade1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/sweep1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Blade2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/rush1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Blade3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/infection1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Blade4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/regrowth1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pyro1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/elderflame1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pyro2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/firewalker.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pyro3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/fireresistant1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Rune1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/xp_heal.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Rune2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/enchant1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Rune3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/crystalized_pearl1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Rune4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/r1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Sculk1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/shriek1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Sculk2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/echo1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Sculk3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/blast1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Sculk4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/propulsion1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Frost1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/frostbite1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Frost2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/frost_walker.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Frost3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/freeze1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pig1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/midas1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pig2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ingot1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			if (Pig3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/hoglin1.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
			// Uses the square's full 44-pixel size and position, so it covers both the icon and
			// the border, and it comes after every icon so it lies on top of them.
			if (ReadySeeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/ready.png"), w - 46, h - 46, 0, 0, 44, 44, 44, 44);
			// Drawn last so the cooldown texture and its text sit over everything else.
			if (InterfaceShowProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenrera_ancestry:textures/screens/cooldown.png"), w - 44, h - 44, 0, 0, 40, 40, 40, 40);
				// The text from CooldownOfOriginBookProcedure starts at w-36, h-28, which is 8
				// pixels right of and 16 pixels below the icon's corner at w-44, h-44, and it uses
				// the client's f_91062_ font.
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CooldownOfOriginBookProcedure.execute(entity), w - 36, h - 28, -1, false);
			}
		}
		// Turns blending back off so that later rendering in the frame does not inherit the state
		// set above.
		RenderSystem.disableBlend();
	}
}
