/*
 * Registers the body-layer definition for ModelCreakichan under LAYER_LOCATION on the client; both
 * renderers bake that same location, so this must be registered before they are constructed.
 */
package net.mcreator.creakichan.init;

import net.mcreator.creakichan.client.model.ModelCreakichan;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreakichanModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCreakichan.LAYER_LOCATION, ModelCreakichan::createBodyLayer);
	}
}
