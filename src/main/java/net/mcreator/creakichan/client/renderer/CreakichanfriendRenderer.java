/*
 * Draws the friend variant of the mob with the same ModelCreakichan layer, shadow radius and 1.1
 * scale as CreakichanRenderer; only the texture path differs.
 */
package net.mcreator.creakichan.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.creakichan.client.model.ModelCreakichan;
import net.mcreator.creakichan.entity.CreakichanfriendEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CreakichanfriendRenderer extends MobRenderer<CreakichanfriendEntity, ModelCreakichan<CreakichanfriendEntity>> {
	public CreakichanfriendRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCreakichan(context.bakeLayer(ModelCreakichan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void scale(CreakichanfriendEntity entity, PoseStack poseStack, float f) {
		// A uniform 1.1 factor makes the model 10% larger in width, height and depth before it is
		// drawn; the float argument (partial tick) is ignored.
		poseStack.scale(1.1f, 1.1f, 1.1f);
	}

	@Override
	public ResourceLocation getTextureLocation(CreakichanfriendEntity entity) {
		return ResourceLocation.parse("creakichan:textures/entities/222.png");
	}
}
