// Stand-in for the host's net.minecraft.client.renderer.entity.LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.*;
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

    public M getModel() { return model; }

    /**
     * The game's renderer also applies entity scale and death rotation, and skips bodies that are
     * invisible.
     */
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Uses the current body yaw, where the game interpolates from the previous yaw.
        float bodyYaw = entity.yBodyRot;
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180F - bodyYaw)));
        poseStack.scale(-1, -1, 1);
        poseStack.translate(0, -1.501F, 0);
        float limbSwingAmount = Math.min(1.0F, entity.walkAnimation.speed(partialTicks));
        float limbSwing = entity.walkAnimation.position(partialTicks);
        float ageInTicks = entity.tickCount + partialTicks;
        model.attackTime = entity.getAttackAnim(partialTicks);
        model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, entity.yHeadRot - bodyYaw, entity.getXRot());
        // Always passes NO_OVERLAY, so there is no red hurt tint as in the game.
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY);
        for (RenderLayer<T, M> layer : layers)
            layer.render(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, entity.yHeadRot - bodyYaw, entity.getXRot());
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
