// Stand-in for the host's net.minecraft.client.model.ArmedModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.*;

public interface ArmedModel {
    void translateToHand(InteractionHand hand, PoseStack poseStack);
}
