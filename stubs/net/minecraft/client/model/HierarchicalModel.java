// Stand-in for the host's net.minecraft.client.model.HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart root();

    public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        root().render(poseStack, consumer, packedLight, packedOverlay);
    }

    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return root().getAllParts().filter(p -> p.name.equals(name)).findFirst();
    }

    protected void animate(AnimationState state, AnimationDefinition def, float ageInTicks) {
        state.updateTime(ageInTicks, 1.0F);
        if (state.isStarted()) KeyframeAnimations.animate(this, def, state.getAccumulatedTime(), 1.0F);
    }

    protected void animateWalk(AnimationDefinition def, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        KeyframeAnimations.animate(this, def, (long) (limbSwing * 50.0F * maxSpeed), Math.min(limbSwingAmount * scaleFactor, 1.0F));
    }
}
