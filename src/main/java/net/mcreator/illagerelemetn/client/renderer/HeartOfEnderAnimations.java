/*
 * Holds the heart of ender's clips as static definitions built at class load. Each channel names a
 * part and blends linearly between keyframes. The rot and pos helpers convert degrees and pixels
 * into keyframe vectors.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Clips for HeartOfEnderModel, on its part names. The attack phases last as long as the entity
 * stays in them, so every clip loops.
 */
public class HeartOfEnderAnimations {

    /**
     * One-second loop: hand1 and hand5 sway in yaw opposite to hand3 and hand7, at ±20 degrees.
     * The body bobs 2 pixels up at 0.5 s.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1F).looping()
            .addAnimation("hand1", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 20F, 0F), rot(0.5F, 0F, -20F, 0F), rot(1F, 0F, 20F, 0F)))
            .addAnimation("hand3", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, -20F, 0F), rot(0.5F, 0F, 20F, 0F), rot(1F, 0F, -20F, 0F)))
            .addAnimation("hand5", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 20F, 0F), rot(0.5F, 0F, -20F, 0F), rot(1F, 0F, 20F, 0F)))
            .addAnimation("hand7", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, -20F, 0F), rot(0.5F, 0F, 20F, 0F), rot(1F, 0F, -20F, 0F)))
            .addAnimation("body", new AnimationChannel(AnimationChannel.Targets.POSITION, pos(0F, 0F, 0F, 0F), pos(0.5F, 0F, 2F, 0F), pos(1F, 0F, 0F, 0F)))
            .build();

    /**
     * 1.5-second loop: the mouth opens 35 degrees while the head tilts back 20 degrees at 0.5 s,
     * and both close over the following second.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(1.5F).looping()
            .addAnimation("mouth", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.5F, 35F, 0F, 0F), rot(1.5F, 0F, 0F, 0F)))
            .addAnimation("head", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(0.5F, -20F, 0F, 0F), rot(1.5F, 0F, 0F, 0F)))
            .build();

    /**
     * Two-second loop: the orb turns at a steady 180 degrees a second, and 360 equals 0, so the
     * wrap is seamless. hand11 rolls to -30 degrees at the midpoint.
     */
    public static final AnimationDefinition BEAMS = AnimationDefinition.Builder.withLength(2F).looping()
            .addAnimation("orb", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(1F, 0F, 180F, 0F), rot(2F, 0F, 360F, 0F)))
            .addAnimation("hand11", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(1F, 0F, 0F, -30F), rot(2F, 0F, 0F, 0F)))
            .build();

    /**
     * Four-second loop: the spin part makes one full turn (90 degrees a second) while the body
     * rises 1.5 pixels at 2 s and sinks again.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(4F).looping()
            .addAnimation("spin", new AnimationChannel(AnimationChannel.Targets.ROTATION, rot(0F, 0F, 0F, 0F), rot(2F, 0F, 180F, 0F), rot(4F, 0F, 360F, 0F)))
            .addAnimation("body", new AnimationChannel(AnimationChannel.Targets.POSITION, pos(0F, 0F, 0F, 0F), pos(2F, 0F, 1.5F, 0F), pos(4F, 0F, 0F, 0F)))
            .build();

    /**
     * degreeVec converts the degrees to radians.
     */
    private static Keyframe rot(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.degreeVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }

    /**
     * posVec flips y, so positive values lift the part.
     */
    private static Keyframe pos(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.posVec(x, y, z), AnimationChannel.Interpolations.LINEAR);
    }
}
