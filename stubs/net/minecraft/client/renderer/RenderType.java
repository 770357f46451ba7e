// Stand-in for the host's net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(String name, ResourceLocation texture) {
    /**
     * Throws when an illager_elemetn texture is absent from resources; the game's RenderType never
     * checks.
     */
    public RenderType {
        if (texture != null && texture.getNamespace().equals("illager_elemetn")
                && RenderType.class.getResource("/assets/illager_elemetn/" + texture.getPath()) == null)
            throw new IllegalStateException("Missing resource: texture " + texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes", texture); }
    public static RenderType endGateway() { return new RenderType("end_gateway", null); }
    public static RenderType item(ResourceLocation texture) { return new RenderType("item", texture); }
}
