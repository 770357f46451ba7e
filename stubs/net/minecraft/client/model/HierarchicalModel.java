// Stand-in for the host's net.minecraft.client.model.HierarchicalModel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart root();

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        root().render(poseStack, consumer, packedLight, packedOverlay);
    }

    /** The part of that name under root() (root() itself included). */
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
