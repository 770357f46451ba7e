/*
 * Draws the falling ice chunk by rendering its model directly through the plain entity renderer
 * rather than a mob renderer. Client setup registers the model's layer definition and binds the
 * renderer factory to the entity type. The constructor bakes the model once and keeps it for every
 * chunk. Each draw pushes a pose, writes the model into a buffer for the fixed texture, pops the
 * pose and then hands off to the base renderer.
 */
package net.mcreator.illagerelemetn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.illagerelemetn.entity.IceChunkEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IceChunkRenderer extends EntityRenderer<IceChunkEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/iceologer/falling_iceblock.png");
    /**
     * Baked in the constructor and shared by every chunk this renderer draws. setupAnim is never
     * called on it here, so it always draws in its default pose.
     */
    private final IceChunkModel model;

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(IceChunkModel.LAYER_LOCATION, IceChunkModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        if (IceChunkEntity.TYPE != null) event.registerEntityRenderer(IceChunkEntity.TYPE, IceChunkRenderer::new);
    }

    public IceChunkRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new IceChunkModel(context.bakeLayer(IceChunkModel.LAYER_LOCATION));
    }

    @Override
    public ResourceLocation getTextureLocation(IceChunkEntity entity) {
        return TEXTURE;
    }

    @Override
    public void render(IceChunkEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The push and pop pair keeps the model's pose work apart from the base renderer's pass
        // that follows.
        poseStack.pushPose();
        // The render type is built by the model for the texture, so getTextureLocation decides
        // what gets bound.
        VertexConsumer vertexConsumer = buffer.getBuffer(this.model.renderType(getTextureLocation(entity)));
        // NO_OVERLAY means the chunk is never tinted by the hurt or white-flash overlay.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        // Called after the model so the base renderer can still add its own parts, such as a name
        // tag when one should show.
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
