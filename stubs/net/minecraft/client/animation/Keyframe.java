// Stand-in for the host's net.minecraft.client.animation.Keyframe (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
