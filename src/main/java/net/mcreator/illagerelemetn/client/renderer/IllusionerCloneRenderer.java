/*
 * Draws the illusioner clone with the game's own illusioner model layer and the same texture path
 * the illusioner renderer uses, so clones look like the real mob. Only the renderer factory is
 * registered here, because the baked layer is a built-in one and needs no new definition.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.IllusionerCloneEntity;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IllusionerCloneRenderer extends IllagerRenderer<IllusionerCloneEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/illusioner/illusioner.png");

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// A null clone type skips the binding.
		if (IllusionerCloneEntity.TYPE != null)
			event.registerEntityRenderer(IllusionerCloneEntity.TYPE, IllusionerCloneRenderer::new);
	}

	public IllusionerCloneRenderer(EntityRendererProvider.Context context) {
		super(context, new IllagerModel<>(context.bakeLayer(ModelLayers.ILLUSIONER)), 0.5f);
		// Adds the held item layer so a clone shows whatever it holds.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		// The illager model hides its hat part by default, and turning it on here shows the
		// illusioner's hat.
		this.getModel().getHat().visible = true;
	}

	@Override
	public ResourceLocation getTextureLocation(IllusionerCloneEntity entity) {
		return TEXTURE;
	}
}
