/*
 * Builds and animates the redstone golem's model. createBodyLayer lays two legs at the root and a
 * body that carries head and arms; the constructor keeps the baked root and head. Each frame,
 * setupAnim resets every part, turns the head to the look angles, then applies whichever keyframe
 * clips the entity's animation states have started. The clips live here as private constants built
 * at class load.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.RedstoneGolemEntity;
import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class RedstoneGolemModel extends HierarchicalModel<RedstoneGolemEntity> {

    /**
     * Key for this mesh's layer; registration and baking must use the same key.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "redstone_golem"), "main");

    /**
     * Two-second loop that tips the body 2.5 degrees and back; head and arms, as children, lean
     * with it.
     */
    private static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2F).looping()
            .addAnimation("body", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(1F, 2.5F, 0F, 0F), rot(2F, 0F, 0F, 0F)))
            .build();

    /**
     * 0.3 s one-shot (6 ticks): both arms swing to -60 degrees with mirrored ±45-degree roll at
     * 0.15 s and return. Past its end, it holds the last keyframe, the rest pose.
     */
    private static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(0.3F)
            .addAnimation("right_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.15F, -60F, 0F, 45F), rot(0.3F, 0F, 0F, 0F)))
            .addAnimation("left_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.15F, -60F, 0F, -45F), rot(0.3F, 0F, 0F, 0F)))
            .build();

    // 94 ticks long, the summon's length; the arms come down at 1.7 s, when the mines appear.
    private static final AnimationDefinition MINE = AnimationDefinition.Builder.withLength(4.7F)
            .addAnimation("right_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, -30F, 0F, 0F), rot(1.2F, -170F, 0F, 0F), rot(1.7F, -20F, 0F, 0F), rot(4.7F, 0F, 0F, 0F)))
            .addAnimation("left_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, -30F, 0F, 0F), rot(1.2F, -170F, 0F, 0F), rot(1.7F, -20F, 0F, 0F), rot(4.7F, 0F, 0F, 0F)))
            .addAnimation("body", new AnimationChannel(AnimationChannel.Targets.POSITION, pos(0F, 0F, 0F, 0F), pos(1.7F, 0F, -3F, 0F), pos(2.2F, 0F, 0F, 0F)))
            .build();

    /**
     * One-second loop with both arms held overhead between -160 and -180 degrees, their outward
     * roll widening from 10 to 25 degrees and back.
     */
    private static final AnimationDefinition CELEBRATE = AnimationDefinition.Builder.withLength(1F).looping()
            .addAnimation("right_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, -160F, 0F, 10F), rot(0.5F, -180F, 0F, 25F), rot(1F, -160F, 0F, 10F)))
            .addAnimation("left_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, -160F, 0F, -10F), rot(0.5F, -180F, 0F, -25F), rot(1F, -160F, 0F, -10F)))
            .build();

    /**
     * Kept for root(), so rendering and the per-frame reset cover the whole part tree.
     */
    private final ModelPart root;
    /**
     * Looked up once here rather than each frame; setupAnim writes its angles directly.
     */
    private final ModelPart head;

    /**
     * degreeVec converts degrees to radians.
     */
    private static Keyframe rot(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.degreeVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }

    /**
     * posVec flips y, so MINE's -3 lowers the body 3 pixels at 1.7 s.
     */
    private static Keyframe pos(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.posVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }

    public RedstoneGolemModel(ModelPart root) {
        this.root = root;
        // Head is a child of body, not of the root, so this path must match createBodyLayer;
        // getChild throws on a missing name.
        this.head = root.getChild("body").getChild("head");
    }

    /**
     * Model y points down with the ground at 24. Each part's pivot is its offset, and its box is
     * placed relative to that pivot.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The legs stand on the ground (y=24); body, head and arms sit on top of them, about 3
        // blocks tall in all.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 70).addBox(-3.5F, 0F, -3F, 7F, 13F, 6F, new CubeDeformation(0F)), PartPose.offset(-5F, 11F, 0F));
        // Mirrors the right leg at x = +5. The legs span -8.5 to -1.5 and 1.5 to 8.5, leaving a
        // 3-pixel gap, and reach from y = 11 to 24.
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(30, 70).addBox(-3.5F, 0F, -3F, 7F, 13F, 6F, new CubeDeformation(0F)), PartPose.offset(5F, 11F, 0F));
        // Pivot at y = 11, the top of the legs, so body rotations hinge at the hips. The box rises
        // 22 pixels to y = -11, and head and arms follow its IDLE lean and MINE dip.
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-10F, -22F, -6F, 20F, 22F, 12F, new CubeDeformation(0F)), PartPose.offset(0F, 11F, 0F));
        // Pivot on the body's top, 2 pixels forward. The box sits above it, so yaw and pitch turn
        // about the neck. Top of the head ends at y = -21, 45 pixels above ground.
        body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(64, 0).addBox(-5F, -10F, -5F, 10F, 10F, 10F, new CubeDeformation(0F)), PartPose.offset(0F, -22F, -2F));
        // Shoulder pivot 3 pixels below the body's top at its outer edge, x = -10. The arm extends
        // outward to x = -16 and hangs 28 pixels from just above the pivot.
        body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(64, 24).addBox(-6F, -2F, -3F, 6F, 28F, 6F, new CubeDeformation(0F)), PartPose.offset(-10F, -19F, 0F));
        // Mirror of the right arm: the box starts at the pivot and extends outward to +6.
        body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(90, 24).addBox(0F, -2F, -3F, 6F, 28F, 6F, new CubeDeformation(0F)), PartPose.offset(10F, -19F, 0F));

        // All UV areas fit in 128 by 128. The widest is left_arm at 90 + 2 × (6 + 6) = 114, and
        // the tallest rows are the legs at 70 + 6 + 13 = 89.
        return LayerDefinition.create(mesh, 128, 128);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(RedstoneGolemEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Clip channels add to a part's current pose, so without this reset to the baked pose,
        // offsets and rotations would pile up frame after frame.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // Degrees to radians: a netHeadYaw of 90 gives π/2.
        this.head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        // Pitch converted the same way as yaw; the clips below add on top of these angles.
        this.head.xRot = headPitch * ((float) Math.PI / 180F);

        // tick starts at most one of these states at a time (celebrate, mines, attack, idle), so
        // only the matching clip moves the model.
        this.animate(entity.celebrateAnimationState, CELEBRATE, ageInTicks);
        // MINE does not loop and lasts 4.7 s. A state left running past its end holds the last
        // keyframe, which leaves the arms at rest.
        this.animate(entity.mineAnimationState, MINE, ageInTicks);
        // animate does nothing for a state that is not started. It measures elapsed time from
        // ageInTicks, which carries partial ticks, so motion stays smooth between ticks.
        this.animate(entity.attackAnimationState, ATTACK, ageInTicks);
        // Idle goes last; if another state also ran, both clips' offsets would add together.
        this.animate(entity.idleAnimationState, IDLE, ageInTicks);
    }
}
