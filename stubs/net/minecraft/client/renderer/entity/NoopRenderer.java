// Stand-in for the host's net.minecraft.client.renderer.entity.NoopRenderer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) { return ThrownItemRenderer.BLOCK_ATLAS; }
}
