// Stand-in for the host's net.minecraft.client.animation.AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.*;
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

    /**
     * Only LINEAR; the real class also offers CATMULLROM.
     */
    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, alpha, k, cur, next, scale) ->
                k[cur].target().lerp(k[next].target(), alpha, dest).mul(scale);
    }
}
