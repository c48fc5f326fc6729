/*
 * Client-only registration that binds each of the three entity types to a renderer factory. The
 * projectile reuses the vanilla ThrownItemRenderer, while the two mobs use the mod's own
 * renderers. Each RegistryObject.get() here relies on entity registration having already run.
 */
package zenrera.ancestry.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.client.renderer.DreadheadRenderer;
import zenrera.ancestry.client.renderer.RideableHoglinRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenreraAncestryModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ZenreraAncestryModEntities.DREADHEAD.get(), DreadheadRenderer::new);
		event.registerEntityRenderer(ZenreraAncestryModEntities.ELDER_BLAST.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenreraAncestryModEntities.RIDEABLE_HOGLIN.get(), RideableHoglinRenderer::new);
	}
}
