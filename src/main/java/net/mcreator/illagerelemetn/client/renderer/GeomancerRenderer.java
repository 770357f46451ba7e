/*
 * Draws the geomancer on the client with its custom model and one fixed texture. During client
 * setup one handler registers the model's layer definition and the other binds the renderer
 * factory to the entity type. The constructor then bakes that same layer, so the layer has to be
 * registered before any renderer is built.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.GeomancerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GeomancerRenderer extends MobRenderer<GeomancerEntity, GeomancerModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/geomancer/geomancer.png");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(GeomancerModel.LAYER_LOCATION, GeomancerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // When the type is null the binding is skipped, and this class then renders nothing.
        if (GeomancerEntity.TYPE != null) event.registerEntityRenderer(GeomancerEntity.TYPE, GeomancerRenderer::new);
    }

    public GeomancerRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the radius of the shadow drawn under the mob.
        super(context, new GeomancerModel(context.bakeLayer(GeomancerModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GeomancerEntity entity) {
        return TEXTURE;
    }
}
