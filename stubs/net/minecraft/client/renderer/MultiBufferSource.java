// Stand-in for the host's net.minecraft.client.renderer.MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /**
     * Hands out one call-counting recorder per render type and never draws; the game's
     * BufferSource writes into byte buffers and draws on endBatch.
     */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Recorded> buffers = new HashMap<>();

        public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new Recorded()); }
        public Recorded get(RenderType type) { return buffers.get(type); }
    }

    class Recorded implements VertexConsumer {
        private final Map<String, Integer> calls = new HashMap<>();

        private VertexConsumer call(String name) { calls.merge(name, 1, Integer::sum); return this; }
        public int vertexCount() { return calls("addVertex"); }
        public int calls(String method) { return calls.getOrDefault(method, 0); }
        public VertexConsumer addVertex(float x, float y, float z) { return call("addVertex"); }
        public VertexConsumer setColor(int r, int g, int b, int a) { return call("setColor"); }
        public VertexConsumer setUv(float u, float v) { return call("setUv"); }
        public VertexConsumer setUv1(int u, int v) { return call("setUv1"); }
        public VertexConsumer setUv2(int u, int v) { return call("setUv2"); }
        public VertexConsumer setNormal(float x, float y, float z) { return call("setNormal"); }
    }
}
