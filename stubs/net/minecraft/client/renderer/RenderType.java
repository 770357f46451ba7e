// Stand-in for the host's net.minecraft.client.renderer.RenderType (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

/** A named render type and its texture (null for none); equal types share one buffer. */
public final class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        if (texture != null && texture.getNamespace().equals("illager_elemetn")
                && RenderType.class.getResource("/assets/illager_elemetn/" + texture.getPath()) == null)
            throw new IllegalStateException("Missing resource: texture " + texture + " (not on the classpath)");
        this.name = name;
        this.texture = texture;
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }

    public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes", texture); }

    public static RenderType endGateway() { return new RenderType("end_gateway", null); }

    public static RenderType item(ResourceLocation texture) { return new RenderType("item", texture); }

    public String name() { return name; }

    public ResourceLocation texture() { return texture; }

    @Override
    public boolean equals(Object o) { return o instanceof RenderType r && r.name.equals(name) && Objects.equals(r.texture, texture); }

    @Override
    public int hashCode() { return Objects.hash(name, texture); }

    @Override
    public String toString() { return name + (texture == null ? "" : "[" + texture + "]"); }
}
