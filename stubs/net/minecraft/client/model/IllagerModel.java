// Stand-in for the host's net.minecraft.client.model.IllagerModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.monster.*;

public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel {
    private final ModelPart root, head, hat, arms, rightArm, leftArm, rightLeg, leftLeg;

    public IllagerModel(ModelPart root) {
        this.root = root;
        head = root.getChild("head");
        hat = head.getChild("hat");
        hat.visible = false;
        arms = root.getChild("arms");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    private static CubeListBuilder box(int u, int v, float x, float y, float z, float w, float h, float d, float grow) {
        return CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, w, h, d, new CubeDeformation(grow));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition head = root.addOrReplaceChild("head", box(0, 0, -4, -10, -4, 8, 10, 8, 0), PartPose.ZERO);
        head.addOrReplaceChild("hat", box(32, 0, -4, -10, -4, 8, 12, 8, 0.45F), PartPose.ZERO);
        head.addOrReplaceChild("nose", box(24, 0, -1, -1, -6, 2, 4, 2, 0), PartPose.offset(0, -2, 0));
        // One box for the body; the game's model adds a larger robe box.
        root.addOrReplaceChild("body", box(16, 20, -4, 0, -3, 8, 12, 6, 0), PartPose.ZERO);
        root.addOrReplaceChild("arms", box(44, 22, -8, -2, -2, 16, 4, 4, 0), PartPose.offsetAndRotation(0, 3, -1, -0.75F, 0, 0));
        root.addOrReplaceChild("right_arm", box(40, 46, -3, -2, -2, 4, 12, 4, 0), PartPose.offset(-5, 2, 0));
        root.addOrReplaceChild("left_arm", box(40, 46, -1, -2, -2, 4, 12, 4, 0), PartPose.offset(5, 2, 0));
        root.addOrReplaceChild("right_leg", box(0, 22, -2, 0, -2, 4, 12, 4, 0), PartPose.offset(-2, 12, 0));
        root.addOrReplaceChild("left_leg", box(0, 22, -2, 0, -2, 4, 12, 4, 0), PartPose.offset(2, 12, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() { return root; }

    public ModelPart getHat() { return hat; }

    /**
     * Simplified pose: arm visibility follows aggression and attack time, where the game's model
     * picks poses from the illager's arm pose, such as crossed, attacking or spellcasting.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        head.xRot = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
        rightLeg.xRot = leftArm.xRot = swing;
        leftLeg.xRot = -swing;
        boolean armed = entity.isAggressive() || attackTime > 0;
        arms.visible = !armed;
        rightArm.visible = leftArm.visible = armed;
        rightArm.xRot = -swing - (float) Math.sin(attackTime * Math.PI) * 1.2F;
    }

    /**
     * Takes an InteractionHand; the game's ArmedModel takes a HumanoidArm.
     */
    public void translateToHand(InteractionHand hand, PoseStack poseStack) {
        root.translateAndRotate(poseStack);
        (hand == InteractionHand.MAIN_HAND ? rightArm : leftArm).translateAndRotate(poseStack);
    }
}
