/*
 * Draws the heart of ender on the client as a textured base model with three extra layers on top.
 * Client setup registers the model's layer definition and binds the renderer factory to the entity
 * type. Each renderer then bakes the model and adds the gateway, HeartOfEnderArchieLayer and eyes
 * layers, which the base renderer draws after the main model in the order they were added.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HeartOfEnderRenderer extends MobRenderer<HeartOfEnderEntity, HeartOfEnderModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/heart_of_ender/heart_of_ender.png");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HeartOfEnderModel.LAYER_LOCATION, HeartOfEnderModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        if (HeartOfEnderEntity.TYPE != null) event.registerEntityRenderer(HeartOfEnderEntity.TYPE, HeartOfEnderRenderer::new);
    }

    public HeartOfEnderRenderer(EntityRendererProvider.Context context) {
        // A 0.9 shadow radius, larger than the 0.5 used for the illager-sized mobs.
        super(context, new HeartOfEnderModel(context.bakeLayer(HeartOfEnderModel.LAYER_LOCATION)), 0.9f);
        // The layers are drawn in the order they are added here, so the eyes layer, added last, is
        // drawn after the other two.
        this.addLayer(new HeartOfEnderGatewayLayer(this));
        this.addLayer(new HeartOfEnderArchieLayer(this));
        this.addLayer(new HeartOfEnderEyesLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(HeartOfEnderEntity entity) {
        return TEXTURE;
    }
}
