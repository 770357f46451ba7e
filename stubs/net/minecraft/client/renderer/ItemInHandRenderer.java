// Stand-in for the host's net.minecraft.client.renderer.ItemInHandRenderer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector4f;

/** Draws an item as one flat quad into RenderType.item(<ns>:textures/item/<path>.png of the item's id). */
public class ItemInHandRenderer {
    public void renderItem(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (stack.isEmpty()) return;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        VertexConsumer consumer = buffer.getBuffer(RenderType.item(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png")));
        float[][] corners = {{-0.25F, -0.25F}, {0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, 0.25F}};
        for (float[] c : corners) {
            Vector4f p = poseStack.last().pose().transform(new Vector4f(c[0], c[1], 0, 1));
            consumer.addVertex(p.x, p.y, p.z).setColor(255, 255, 255, 255).setUv(c[0] + 0.25F, c[1] + 0.25F)
                    .setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 0, 1);
        }
    }
}
