/*
 * Client-only hook on the mod event bus that registers one entity model layer, keyed by
 * Modelcube.LAYER_LOCATION, whose geometry comes from Modelcube.createBodyLayer.
 */
package zenrera.ancestry.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.client.model.Modelcube;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenreraAncestryModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {		
		// The method reference is stored here, not called; the layer is built from it later.
		event.registerLayerDefinition(Modelcube.LAYER_LOCATION, Modelcube::createBodyLayer);
    }
}
