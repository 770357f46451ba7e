/*
 * Draws the iceologer on the client with its custom model and one fixed texture. One setup handler
 * registers the model's layer definition, which the constructor's bakeLayer call needs. The other
 * binds the renderer factory to the entity type. No layers are added, so this renderer does not
 * draw any items the mob holds.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.IceologerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IceologerRenderer extends MobRenderer<IceologerEntity, IceologerModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/iceologer/iceologer.png");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(IceologerModel.LAYER_LOCATION, IceologerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // Binding is skipped when the type is null.
        if (IceologerEntity.TYPE != null) event.registerEntityRenderer(IceologerEntity.TYPE, IceologerRenderer::new);
    }

    public IceologerRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius drawn under the mob.
        super(context, new IceologerModel(context.bakeLayer(IceologerModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(IceologerEntity entity) {
        return TEXTURE;
    }
}
