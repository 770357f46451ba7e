// Stand-in for the host's net.minecraft.client.renderer.ItemInHandRenderer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector4f;

/** Draws an item as one flat quad into RenderType.item(the item's registry id). */
public class ItemInHandRenderer {
    public void renderItem(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (stack.isEmpty()) return;
        VertexConsumer consumer = buffer.getBuffer(RenderType.item(BuiltInRegistries.ITEM.getKey(stack.getItem())));
        float[][] corners = {{-0.25F, -0.25F}, {0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, 0.25F}};
        for (float[] c : corners) {
            Vector4f p = poseStack.last().pose().transform(new Vector4f(c[0], c[1], 0, 1));
            consumer.addVertex(p.x, p.y, p.z).setColor(255, 255, 255, 255).setUv(c[0] + 0.25F, c[1] + 0.25F)
                    .setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 0, 1);
        }
    }
}
