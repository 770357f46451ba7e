// Stand-in for the host's net.minecraft.client.renderer.entity.IllagerRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.monster.*;

public abstract class IllagerRenderer<T extends AbstractIllager> extends MobRenderer<T, IllagerModel<T>> {
    protected IllagerRenderer(EntityRendererProvider.Context context, IllagerModel<T> model, float shadowRadius) {
        // Adds no custom head layer, unlike the game's renderer.
        super(context, model, shadowRadius);
    }
}
