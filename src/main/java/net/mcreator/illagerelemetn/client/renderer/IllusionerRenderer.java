/*
 * Draws the illusioner on the client with the game's illusioner model layer, held items and the
 * illusioner texture. The single setup handler only binds the factory to the entity type, because
 * the baked layer is one the game already defines. Apart from the entity class, it builds the
 * model, layers and texture the same way IllusionerCloneRenderer does.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.IllusionerEntity;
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
public class IllusionerRenderer extends IllagerRenderer<IllusionerEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/illusioner/illusioner.png");

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// Registration is skipped when the type is null.
		if (IllusionerEntity.TYPE != null)
			event.registerEntityRenderer(IllusionerEntity.TYPE, IllusionerRenderer::new);
	}

	public IllusionerRenderer(EntityRendererProvider.Context context) {
		super(context, new IllagerModel<>(context.bakeLayer(ModelLayers.ILLUSIONER)), 0.5f);
		// Without this layer the mob's held item is not drawn.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		// Shows the hat part, which the illager model hides unless told otherwise.
		this.getModel().getHat().visible = true;
	}

	@Override
	public ResourceLocation getTextureLocation(IllusionerEntity entity) {
		return TEXTURE;
	}
}
