// Stand-in for the host's net.minecraft.client.animation.Keyframe.
package net.minecraft.client.animation;

import org.joml.*;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
