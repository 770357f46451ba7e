/*
 * A render layer run by the heart of ender's renderer. It owns no model: it reuses the parent
 * model's already posed parts, so whatever setupAnim applied to them this frame carries over.
 */
package net.mcreator.illagerelemetn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the model's small illager figure (the "spin" part) a second time with its own texture,
 * in the pose setupAnim gave it.
 */
public class HeartOfEnderArchieLayer extends RenderLayer<HeartOfEnderEntity, HeartOfEnderModel> {
    /**
     * Texture bound only for this layer's pass, separate from the entity's main texture.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/heart_of_ender/heart_of_ender_archie.png");

    public HeartOfEnderArchieLayer(RenderLayerParent<HeartOfEnderEntity, HeartOfEnderModel> parent) {
        super(parent);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HeartOfEnderEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // entityCutoutNoCull draws both faces and drops transparent pixels. NO_OVERLAY leaves out
        // the hurt tint for this pass. getChild throws if the parent model has no part named spin.
        this.getParentModel().root().getChild("spin").render(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), packedLight, OverlayTexture.NO_OVERLAY);
    }
}
