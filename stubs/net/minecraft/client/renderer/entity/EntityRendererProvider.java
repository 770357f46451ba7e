// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Holds only layers and the item-in-hand renderer; the game's context also gives the
     * dispatcher, font and more.
     */
    class Context {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
        private final ItemInHandRenderer itemInHandRenderer;

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers, ItemInHandRenderer itemInHandRenderer) {
            this.layers = layers;
            this.itemInHandRenderer = itemInHandRenderer;
        }

        public ModelPart bakeLayer(ModelLayerLocation location) {
            Supplier<LayerDefinition> def = layers.get(location);
            if (def == null) throw new IllegalArgumentException("No model for layer " + location);
            return def.get().bakeRoot();
        }

        public ItemInHandRenderer getItemInHandRenderer() { return itemInHandRenderer; }
    }
}
