// Stand-in for the host's net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import org.joml.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    /**
     * The game's ModelPart has no name field; here it is set at bake time and used by descendant
     * lookup.
     */
    public final String name;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(String name, List<Cube> cubes, Map<String, ModelPart> children) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
    }

    public PartPose storePose() { return new PartPose(x, y, z, xRot, yRot, zRot); }

    public PartPose getInitialPose() { return initialPose; }

    public void setInitialPose(PartPose pose) { initialPose = pose; }

    public void resetPose() { loadPose(initialPose); }

    public void loadPose(PartPose p) {
        x = p.x(); y = p.y(); z = p.z();
        xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot();
        xScale = yScale = zScale = 1;
    }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> getAllParts() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
    }

    public void offsetPos(Vector3f v) { x += v.x; y += v.y; z += v.z; }

    public void offsetRotation(Vector3f v) { xRot += v.x; yRot += v.y; zRot += v.z; }

    public void offsetScale(Vector3f v) { xScale += v.x; yScale += v.y; zScale += v.z; }

    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16F, y / 16F, z / 16F);
        if (xRot != 0 || yRot != 0 || zRot != 0) poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        if (xScale != 1 || yScale != 1 || zScale != 1) poseStack.scale(xScale, yScale, zScale);
    }

    /**
     * No tint color argument here, unlike the game's render, which also skips parts with no cubes
     * and no children.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        if (!visible) return;
        poseStack.pushPose();
        translateAndRotate(poseStack);
        Matrix4f pose = poseStack.last().pose();
        for (Cube cube : cubes) cube.emit(pose, consumer, light, overlay);
        for (ModelPart child : children.values()) child.render(poseStack, consumer, light, overlay);
        poseStack.popPose();
    }

    public static final class Cube {
        private static final int[][] FACES = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
        private static final float[][] UV = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        private final float[] min, max;

        public Cube(float x, float y, float z, float w, float h, float d, float grow) {
            min = new float[]{x - grow, y - grow, z - grow};
            max = new float[]{x + w + grow, y + h + grow, z + d + grow};
        }

        /**
         * Each face spans the whole 0..1 texture in white; the game's cubes map UVs from texture
         * offsets and use the pose's normal matrix.
         */
        void emit(Matrix4f pose, VertexConsumer consumer, int light, int overlay) {
            for (int f = 0; f < 6; f++) {
                Vector3f n = pose.transformDirection(new Vector3f(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2])).normalize();
                for (int i = 0; i < 4; i++) {
                    int c = FACES[f][i];
                    Vector4f p = pose.transform(new Vector4f(((c & 1) != 0 ? max[0] : min[0]) / 16F,
                            ((c & 2) != 0 ? max[1] : min[1]) / 16F, ((c & 4) != 0 ? max[2] : min[2]) / 16F, 1));
                    consumer.addVertex(p.x, p.y, p.z).setColor(255, 255, 255, 255).setUv(UV[i][0], UV[i][1])
                            .setOverlay(overlay).setLight(light).setNormal(n.x, n.y, n.z);
                }
            }
        }
    }
}
