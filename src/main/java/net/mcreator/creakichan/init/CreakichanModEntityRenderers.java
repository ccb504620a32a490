/*
 * Binds each of the three mod entity types to its renderer factory when the client fires the
 * renderer registration event on the mod bus; Dist.CLIENT keeps this class off dedicated servers.
 */
package net.mcreator.creakichan.init;

import net.mcreator.creakichan.client.renderer.AdminRenderer;
import net.mcreator.creakichan.client.renderer.CreakichanRenderer;
import net.mcreator.creakichan.client.renderer.CreakichanfriendRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreakichanModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each factory runs later with a renderer context, and every renderer bakes its model
		// layer in its constructor.
		event.registerEntityRenderer(CreakichanModEntities.CREAKICHAN.get(), CreakichanRenderer::new);
		event.registerEntityRenderer(CreakichanModEntities.CREAKICHANFRIEND.get(), CreakichanfriendRenderer::new);
		event.registerEntityRenderer(CreakichanModEntities.ADMIN.get(), AdminRenderer::new);
	}
}
