// Stand-in for the host's net.minecraft.client.renderer.entity.LivingEntityRenderer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M getModel() { return model; }

    /** setupAnim, the model into buffer.getBuffer(model.renderType(texture)), then each layer in order. */
    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        float bodyYaw = entity.yBodyRot;
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180F - bodyYaw)));
        poseStack.scale(-1, -1, 1);
        poseStack.translate(0, -1.501F, 0);
        float limbSwingAmount = Math.min(1.0F, entity.walkAnimation.speed(partialTicks));
        float limbSwing = entity.walkAnimation.position(partialTicks);
        float ageInTicks = entity.tickCount + partialTicks;
        model.attackTime = entity.getAttackAnim(partialTicks);
        model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, entity.yHeadRot - bodyYaw, entity.getXRot());
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY);
        for (RenderLayer<T, M> layer : layers)
            layer.render(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, entity.yHeadRot - bodyYaw, entity.getXRot());
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
