/*
 * Draws the royal guard archer on the client with its own model, one fixed texture and a held item
 * layer. One setup handler registers the model's layer definition, which the constructor bakes,
 * and the other binds the factory to the entity type when that type is not null.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.RoyalGuardArcherEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RoyalGuardArcherRenderer extends MobRenderer<RoyalGuardArcherEntity, RoyalGuardArcherModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/royal_guard/royal_guard_range.png");

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(RoyalGuardArcherModel.LAYER_LOCATION, RoyalGuardArcherModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// A null type skips the binding, and this renderer is then never built.
		if (RoyalGuardArcherEntity.TYPE != null)
			event.registerEntityRenderer(RoyalGuardArcherEntity.TYPE, RoyalGuardArcherRenderer::new);
	}

	public RoyalGuardArcherRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the radius of the shadow under the archer.
		super(context, new RoyalGuardArcherModel(context.bakeLayer(RoyalGuardArcherModel.LAYER_LOCATION)), 0.5f);
		// Without this layer the archer's held item is not drawn.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
	}

	@Override
	public ResourceLocation getTextureLocation(RoyalGuardArcherEntity entity) {
		return TEXTURE;
	}
}
