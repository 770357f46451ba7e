package net.mcreator.illagerelemetn.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Passes only vertex positions on to the wrapped consumer; colour, texture, overlay, light and
 * normal are dropped, for buffers (such as the end gateway's) that take positions alone.
 */
public class PositionOnlyVertexConsumer implements VertexConsumer {
    /**
     * Receives only addVertex calls; every other attribute stops here.
     */
    private final VertexConsumer delegate;

    public PositionOnlyVertexConsumer(VertexConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        // Returns this wrapper, not the delegate, so chained attribute setters reach the no-ops
        // below.
        this.delegate.addVertex(x, y, z);
        return this;
    }

    /**
     * Dropped, as are both uv channels and the normal below.
     */
    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        return this;
    }

    @Override
    public VertexConsumer setNormal(float x, float y, float z) {
        return this;
    }
}
