// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRendererProvider (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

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
