/*
 * Renders AdminEntity by baking ModelCreakichan's layer from the context, with shadow radius 0.5
 * and a fixed texture; it leaves scale alone, which the tests see as 1.0.
 */
package net.mcreator.creakichan.client.renderer;

import net.mcreator.creakichan.client.model.ModelCreakichan;
import net.mcreator.creakichan.entity.AdminEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws ADMIN with the shared ModelCreakichan at its own size and with its own texture.
 */
public class AdminRenderer extends MobRenderer<AdminEntity, ModelCreakichan<AdminEntity>> {
	public AdminRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCreakichan(context.bakeLayer(ModelCreakichan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AdminEntity entity) {
		// The tests check that this file exists among the mod's resources.
		return ResourceLocation.parse("creakichan:textures/entities/admin.png");
	}
}
