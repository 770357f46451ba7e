// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;

public class EntityRenderDispatcher {
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    /**
     * Registers only evoker and illusioner layers and the evoker renderer, unlike the game's full
     * vanilla set.
     */
    public static EntityRenderDispatcher create(IEventBus modBus) {
        EntityRenderDispatcher d = new EntityRenderDispatcher();
        d.layers.put(ModelLayers.ILLUSIONER, IllagerModel::createBodyLayer);
        d.layers.put(ModelLayers.EVOKER, IllagerModel::createBodyLayer);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(d.layers::put));
        d.providers.put(EntityType.EVOKER, (EntityRendererProvider<Evoker>) c -> new IllagerRenderer<>(c, new IllagerModel<>(c.bakeLayer(ModelLayers.EVOKER)), 0.5F) {
            public ResourceLocation getTextureLocation(Evoker e) { return ResourceLocation.withDefaultNamespace("textures/entity/illager/evoker.png"); }
        });
        modBus.post(new EntityRenderersEvent.RegisterRenderers(d.providers::put));
        var context = new EntityRendererProvider.Context(d.layers, new ItemInHandRenderer());
        d.providers.forEach((type, p) -> d.renderers.put(type, p.create(context)));
        return d;
    }

    public boolean hasRenderer(EntityType<?> type) { return renderers.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityRenderer<?> renderer = renderers.get(entity.getType());
        if (renderer == null) throw new IllegalStateException("No renderer registered for " + entity.getType());
        return (EntityRenderer<? super T>) renderer;
    }

    /**
     * Uses the entity's absolute position and full-bright light; the game's render takes
     * camera-relative coordinates and computed light as arguments.
     */
    public <T extends Entity> void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        poseStack.pushPose();
        poseStack.translate((float) entity.getX(), (float) entity.getY(), (float) entity.getZ());
        getRenderer(entity).render(entity, entity.getYRot(), partialTick, poseStack, buffer, 0xF000F0);
        poseStack.popPose();
    }
}
