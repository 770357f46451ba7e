// Stand-in for the host's net.minecraft.client.renderer.ItemInHandRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class ItemInHandRenderer {
    /**
     * One flat quad from textures/item/; the game's renderItem also takes holder and display
     * context and draws the baked model.
     */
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
