/*
 * Draws the creakichan mob on the client with the shared ModelCreakichan geometry, enlarged by 10%
 * on every axis, using one fixed texture for every instance.
 */
package net.mcreator.creakichan.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.creakichan.client.model.ModelCreakichan;
import net.mcreator.creakichan.entity.CreakichanEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CreakichanRenderer extends MobRenderer<CreakichanEntity, ModelCreakichan<CreakichanEntity>> {
	public CreakichanRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the model is baked from the layer that CreakichanModModels
		// registers under LAYER_LOCATION, so that registration has to happen before this renderer
		// is built.
		super(context, new ModelCreakichan(context.bakeLayer(ModelCreakichan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void scale(CreakichanEntity entity, PoseStack poseStack, float f) {
		poseStack.scale(1.1f, 1.1f, 1.1f);
	}

	@Override
	public ResourceLocation getTextureLocation(CreakichanEntity entity) {
		return ResourceLocation.parse("creakichan:textures/entities/anime-pink-kitty-girl.png");
	}
}
