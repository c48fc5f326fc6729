/*
 * Replaces how players are drawn on the client, based on their stored lineage and ice_cube state.
 * The Forge subscriber hands each RenderLivingEvent to the private execute. That method builds a
 * renderer context from the game client and reads the entity's player variables. When the event's
 * renderer is a PlayerRenderer, it draws the player again with a replacement renderer. At most one
 * lineage skin is drawn per event, chosen by which_lineage, and the ice cube model is drawn in
 * addition whenever ice_cube is set.
 */
package zenrera.ancestry.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.client.model.Modelcube;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

/**
 * Registered only on the client side, since everything below works with client renderers.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class KleidersProcedure {
	/**
	 * Receives each RenderLivingEvent and passes it along with its own entity, so the entity whose
	 * capability is read is the same one that gets drawn.
	 */
	@SubscribeEvent
	public static void KleidersRenderEvent(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event; it forwards null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The event is cast once so every branch below can reach the renderer, pose stack, buffers
		// and light of the current draw.
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		// A fresh context, and below it a fresh renderer, is built on every event, so nothing from
		// an earlier frame is reused.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis,
				mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(),
				mc.f_91062_);
		// Branches are tested in the order 7, 3, 2, 1, 4, 5, 6, and only the first match runs. For
		// example, a which_lineage of 3 selects textures/entities/3.png, while 0, 8 or a
		// fractional value matches none and cancels nothing in this chain.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 7) {
			// Only player renderers are replaced; this check is also what lets the entity be cast
			// to AbstractClientPlayer for the render call.
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				// Only a Pre event is canceled, which stops the default drawing; for any other
				// event the replacement is still drawn but nothing is canceled.
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/7.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 3) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/3.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 2) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/2.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/1.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 4) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/4.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 5) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/5.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 6) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new ClassicPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/6.png"))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		}
		// Checked independently of the lineage chain, so a player with both a lineage and ice_cube
		// set has the skin drawn and then the cube model drawn in the same event.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).ice_cube) {
			if (_evt.getRenderer() instanceof PlayerRenderer) {
				// As with the lineage skins, default drawing is suppressed only on Pre; the cube
				// uses cube.png and a model built from the context for Modelcube.LAYER_LOCATION.
				if (_evt instanceof RenderLivingEvent.Pre) {
					_evt.setCanceled(true);
				}
				(new KleidersPlayerRenderer(context,
						new ResourceLocation("zenrera_ancestry:textures/entities/cube.png"),
						new Modelcube<>(context.m_174023_(Modelcube.LAYER_LOCATION)))).render(
								(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
								_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
								_evt.getPackedLight());
			}
		}
	}
}
