// Stand-in for the host's net.minecraft.client.animation.KeyframeAnimations.
package net.minecraft.client.animation;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMillis, float scale) {
        float t = elapsedMillis / 1000F;
        if (def.looping() && def.lengthInSeconds() > 0) t %= def.lengthInSeconds();
        Vector3f value = new Vector3f();
        for (Map.Entry<String, List<AnimationChannel>> bone : def.boneAnimations().entrySet()) {
            ModelPart part = model.getAnyDescendantWithName(bone.getKey()).orElse(null);
            if (part == null) continue;
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] k = channel.keyframes();
                // Channels with no keyframes are skipped here; the library's animate has no such
                // check and indexes the keyframe array directly.
                if (k.length == 0) continue;
                int cur = 0;
                while (cur + 1 < k.length && k[cur + 1].timestamp() <= t) cur++;
                int next = Math.min(k.length - 1, cur + 1);
                float span = k[next].timestamp() - k[cur].timestamp();
                float alpha = span > 0 ? Math.max(0, Math.min(1, (t - k[cur].timestamp()) / span)) : 0;
                k[next].interpolation().apply(value, alpha, k, cur, next, scale);
                channel.target().apply(part, value);
            }
        }
    }

    public static Vector3f posVec(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
