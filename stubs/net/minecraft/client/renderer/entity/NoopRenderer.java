// Stand-in for the host's net.minecraft.client.renderer.entity.NoopRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public ResourceLocation getTextureLocation(T entity) { return ThrownItemRenderer.BLOCK_ATLAS; }
}
