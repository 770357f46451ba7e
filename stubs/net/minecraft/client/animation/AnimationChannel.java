// Stand-in for the host's net.minecraft.client.animation.AnimationChannel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos;
        public static final Target ROTATION = ModelPart::offsetRotation;
        public static final Target SCALE = ModelPart::offsetScale;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, alpha, k, cur, next, scale) ->
                k[cur].target().lerp(k[next].target(), alpha, dest).mul(scale);
        public static final Interpolation CATMULLROM = (dest, alpha, k, cur, next, scale) -> {
            Vector3f p0 = k[Math.max(0, cur - 1)].target(), p1 = k[cur].target();
            Vector3f p2 = k[next].target(), p3 = k[Math.min(k.length - 1, next + 1)].target();
            return dest.set(spline(alpha, p0.x, p1.x, p2.x, p3.x), spline(alpha, p0.y, p1.y, p2.y, p3.y),
                    spline(alpha, p0.z, p1.z, p2.z, p3.z)).mul(scale);
        };

        private static float spline(float t, float a, float b, float c, float d) {
            return 0.5F * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t);
        }
    }
}
