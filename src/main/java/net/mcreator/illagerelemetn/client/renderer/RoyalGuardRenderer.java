/*
 * Draws the royal guard entity on the client with a baked RoyalGuardModel, a single fixed texture
 * and its held item. The static handlers register the model's layer definition and the renderer
 * factory on the client event bus. The constructor bakes that layer, so the layer definition must
 * already be registered.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.RoyalGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class RoyalGuardRenderer extends MobRenderer<RoyalGuardEntity, RoyalGuardModel> {

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(RoyalGuardModel.LAYER_LOCATION, RoyalGuardModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// TYPE is assigned only inside the entity registration supplier, so the renderer is not
		// registered while it is still null.
		if (RoyalGuardEntity.TYPE != null)
			event.registerEntityRenderer(RoyalGuardEntity.TYPE, RoyalGuardRenderer::new);
	}

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/royal_guard/royal_guard.png");

	public RoyalGuardRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius.
		super(context, new RoyalGuardModel(context.bakeLayer(RoyalGuardModel.LAYER_LOCATION)), 0.5f);
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
	}

	@Override
	public ResourceLocation getTextureLocation(RoyalGuardEntity entity) {
		return TEXTURE;
	}

}
