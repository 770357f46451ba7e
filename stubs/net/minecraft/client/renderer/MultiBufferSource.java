// Stand-in for the host's net.minecraft.client.renderer.MultiBufferSource (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** Records, per render type, the vertices and the calls each buffer received. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Recorded> buffers = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new Recorded()); }

        /** Render types in the order first asked for. */
        public Set<RenderType> renderTypes() { return buffers.keySet(); }

        /** What the buffer of this type received, or null if it was never asked for. */
        public Recorded get(RenderType type) { return buffers.get(type); }
    }

    class Recorded implements VertexConsumer {
        private final Map<String, Integer> calls = new LinkedHashMap<>();
        private final List<Vector3f> positions = new ArrayList<>();

        private VertexConsumer call(String name) { calls.merge(name, 1, Integer::sum); return this; }

        public int vertexCount() { return positions.size(); }

        public List<Vector3f> positions() { return positions; }

        /** How often a VertexConsumer method (addVertex, setColor, setUv, setUv1 = overlay, setUv2 = light, setNormal) was called. */
        public int calls(String method) { return calls.getOrDefault(method, 0); }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) { positions.add(new Vector3f(x, y, z)); return call("addVertex"); }

        @Override
        public VertexConsumer setColor(int r, int g, int b, int a) { return call("setColor"); }

        @Override
        public VertexConsumer setUv(float u, float v) { return call("setUv"); }

        @Override
        public VertexConsumer setUv1(int u, int v) { return call("setUv1"); }

        @Override
        public VertexConsumer setUv2(int u, int v) { return call("setUv2"); }

        @Override
        public VertexConsumer setNormal(float x, float y, float z) { return call("setNormal"); }
    }
}
