/*
 * Draws the heart of ender's model a second time with the end gateway render type, so its surfaces
 * show the end gateway's starfield effect. It reuses the parent renderer's model and the current
 * pose, and sends the vertices through PositionOnlyVertexConsumer before they reach the gateway
 * buffer.
 */
package net.mcreator.illagerelemetn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class HeartOfEnderGatewayLayer extends RenderLayer<HeartOfEnderEntity, HeartOfEnderModel> {
	public HeartOfEnderGatewayLayer(RenderLayerParent<HeartOfEnderEntity, HeartOfEnderModel> parent) {
		super(parent);
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HeartOfEnderEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The end gateway render type only takes vertex positions, so the model is drawn through a position-only wrapper
		VertexConsumer gatewayBuffer = buffer.getBuffer(RenderType.endGateway());
		VertexConsumer positionOnly = new PositionOnlyVertexConsumer(gatewayBuffer);
		// NO_OVERLAY keeps the red hurt tint off this pass, whatever state the entity is in.
		this.getParentModel().renderToBuffer(poseStack, positionOnly, packedLight, OverlayTexture.NO_OVERLAY);
	}
}
