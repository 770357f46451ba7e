/*
 * Draws the wind caller entity on the client with a baked WindCallerModel and one fixed texture,
 * without a held-item layer. The static handlers register the model layer definition and the
 * renderer factory, and the constructor's bakeLayer call depends on that layer being registered
 * first.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.WindCallerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class WindCallerRenderer extends MobRenderer<WindCallerEntity, WindCallerModel> {

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(WindCallerModel.LAYER_LOCATION, WindCallerModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// TYPE stays null until the entity registration supplier runs, and in that case the
		// renderer is not registered.
		if (WindCallerEntity.TYPE != null)
			event.registerEntityRenderer(WindCallerEntity.TYPE, WindCallerRenderer::new);
	}

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/wind_caller/wind_caller.png");

	public WindCallerRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius.
		super(context, new WindCallerModel(context.bakeLayer(WindCallerModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(WindCallerEntity entity) {
		return TEXTURE;
	}

}
