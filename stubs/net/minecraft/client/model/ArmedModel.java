// Stand-in for the host's net.minecraft.client.model.ArmedModel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.InteractionHand;

public interface ArmedModel {
    void translateToHand(InteractionHand hand, PoseStack poseStack);
}
