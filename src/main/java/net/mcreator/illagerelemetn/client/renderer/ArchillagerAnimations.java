/*
 * Holds the archillager's keyframe clips as static definitions, built once when the class loads.
 * Each channel names a model part and rotates or moves it between keyframes with linear blending.
 * The rot and pos helpers turn degree and pixel values into keyframe vectors, so a caller only
 * picks a clip and feeds it time.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Clips for ArchillagerModel; "spin" is the model's root, not a descendant, so no clip targets it.
 */
public class ArchillagerAnimations {

    // 89 ticks, the announcer's whole stay: it rises out of the ground and lifts its staff.
    public static final AnimationDefinition APPEAR_ON_RAID = AnimationDefinition.Builder.withLength(4.45F)
            .addAnimation("illager", new AnimationChannel(AnimationChannel.Targets.POSITION, pos(0F, 0F, -24F, 0F), pos(1.5F, 0F, 0F, 0F)))
            .addAnimation("arm3", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(2.5F, 0F, 0F, 70F), rot(4.45F, 0F, 0F, 70F)))
            .addAnimation("head", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(1.5F, 0F, 0F, 0F), rot(2.5F, -20F, 0F, 0F), rot(4.45F, -20F, 0F, 0F)))
            .build();

    /**
     * Two-second one-shot (40 ticks): both arms swing out in mirrored z rotations, reaching 80
     * degrees at 0.6 s, then fall back over the remaining 1.4 s to rest.
     */
    public static final AnimationDefinition SUMMON_ILLAGERS = AnimationDefinition.Builder.withLength(2F)
            .addAnimation("arm3", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.6F, 0F, 0F, 80F), rot(2F, 0F, 0F, 0F)))
            .addAnimation("arm2", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.6F, 0F, 0F, -80F), rot(2F, 0F, 0F, 0F)))
            .build();

    /**
     * One-second swing: arm3 pitches to -90 degrees and the staff to -45 degrees at 0.3 s, and
     * both return by 1 s.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(1F)
            .addAnimation("arm3", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.3F, -90F, 0F, 30F), rot(1F, 0F, 0F, 0F)))
            .addAnimation("staff", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.3F, -45F, 0F, 0F), rot(1F, 0F, 0F, 0F)))
            .build();

    /**
     * One-second loop: leg0 and leg2 mirror each other between +30 and -30 degrees, crossing at
     * 0.25 s and 0.75 s.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1F).looping()
            .addAnimation("leg0", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 30F, 0F, 0F), rot(0.5F, -30F, 0F, 0F), rot(1F, 30F, 0F, 0F)))
            .addAnimation("leg2", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, -30F, 0F, 0F), rot(0.5F, 30F, 0F, 0F), rot(1F, -30F, 0F, 0F)))
            .build();

    /**
     * Two-second loop: the body tips 2.5 degrees and the staff bobs half a pixel at 1 s, then both
     * settle back.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2F).looping()
            .addAnimation("body", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(1F, 2.5F, 0F, 0F), rot(2F, 0F, 0F, 0F)))
            .addAnimation("staff", new AnimationChannel(AnimationChannel.Targets.POSITION, pos(0F, 0F, 0F, 0F), pos(1F, 0F, 0.5F, 0F), pos(2F, 0F, 0F, 0F)))
            .build();

    /**
     * degreeVec converts the degrees to radians, so clips are written in degrees.
     */
    private static Keyframe rot(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.degreeVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }

    /**
     * posVec flips y so positive values move up. The appear clip's -24 starts the figure 24 pixels
     * (1.5 blocks) down.
     */
    private static Keyframe pos(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.posVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }
}
