// Stand-in for the host's net.minecraft.client.model.geom.ModelLayerLocation (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    @Override
    public String toString() { return model + "#" + layer; }
}
