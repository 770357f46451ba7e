/*
 * Draws the Alpinist mob on the client. Static event handlers register the model's layer
 * definition and, when the entity type exists, bind this renderer's constructor to that type. Each
 * renderer bakes the model from the registered layer, casts a 0.5 shadow, adds a held-item layer,
 * and picks one of three textures by the entity's stage.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.AlpinistEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class AlpinistRenderer extends MobRenderer<AlpinistEntity, AlpinistModel> {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The layer must be registered under this location before any renderer is built, since the
        // constructor bakes the model from it.
        event.registerLayerDefinition(AlpinistModel.LAYER_LOCATION, AlpinistModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // A null type means the entity was not set up, so registering is skipped rather than
        // passing null to the event.
        if (AlpinistEntity.TYPE != null) {
            event.registerEntityRenderer(AlpinistEntity.TYPE, AlpinistRenderer::new);
        }
    }

    /**
     * Order matters: stage n reads entry n - 1, so stage 2 draws stage_2.png. A stage outside 1 to
     * 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final ResourceLocation[] TEXTURES = {
            ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/alpinist/stage_1.png"),
            ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/alpinist/stage_2.png"),
            ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/alpinist/stage_3.png")
    };

    public AlpinistRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the shadow radius.
        super(context, new AlpinistModel(context.bakeLayer(AlpinistModel.LAYER_LOCATION)), 0.5f);
        // Adds the layer that draws whatever item the Alpinist holds on top of the model.
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
    }

    @Override
    public ResourceLocation getTextureLocation(AlpinistEntity entity) {
        // Stage is 1, 2, or 3; array index is 0, 1, or 2
        return TEXTURES[entity.getStage() - 1];
    }
}
