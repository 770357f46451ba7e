/*
 * Draws the geomancer pillar entity on the client and picks one of two textures from the entity's
 * variant. The two static handlers run during client setup. One registers the model's layer
 * definition so the constructor's bakeLayer call can find it, and the other binds the renderer
 * factory to the entity type. Each pillar then draws with the shared model and a 0.5 shadow
 * radius, and its texture is chosen each time it is drawn.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.GeomancerPillarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GeomancerPillarRenderer extends MobRenderer<GeomancerPillarEntity, GeomancerPillarModel> {
    private static final ResourceLocation TEXTURE_WALL = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/geomancer/geomancer_pillar_wall.png");
    private static final ResourceLocation TEXTURE_BOMB = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/geomancer/geomancer_pillar_bomb.png");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(GeomancerPillarModel.LAYER_LOCATION, GeomancerPillarModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // A null type skips the binding, so no renderer is ever registered against null.
        if (GeomancerPillarEntity.TYPE != null)
            event.registerEntityRenderer(GeomancerPillarEntity.TYPE, GeomancerPillarRenderer::new);
    }

    public GeomancerPillarRenderer(EntityRendererProvider.Context context) {
        // The last argument is the shadow radius drawn under the pillar.
        super(context, new GeomancerPillarModel(context.bakeLayer(GeomancerPillarModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GeomancerPillarEntity entity) {
        // Only BOMB gets the bomb texture, and any other variant value falls back to the wall
        // texture.
        return entity.getVariant() == GeomancerPillarEntity.Variant.BOMB ? TEXTURE_BOMB : TEXTURE_WALL;
    }
}
