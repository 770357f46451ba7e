// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRenderDispatcher (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Evoker;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
    public static final int FULL_BRIGHT = 0xF000F0;
    private static final ResourceLocation EVOKER = ResourceLocation.withDefaultNamespace("textures/entity/illager/evoker.png");
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    /** Posts RegisterLayerDefinitions, then RegisterRenderers, on the mod bus and builds every renderer. */
    public static EntityRenderDispatcher create(IEventBus modBus) {
        EntityRenderDispatcher d = new EntityRenderDispatcher();
        d.layers.put(ModelLayers.ILLUSIONER, IllagerModel::createBodyLayer);
        d.layers.put(ModelLayers.EVOKER, IllagerModel::createBodyLayer);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(d.layers::put));
        // the host's own renderer for a raid's Evoker, which the mod leaves alone
        EntityRendererProvider<Evoker> evoker = c -> new IllagerRenderer<>(c, new IllagerModel<>(c.bakeLayer(ModelLayers.EVOKER)), 0.5F) {
            @Override
            public ResourceLocation getTextureLocation(Evoker entity) { return EVOKER; }
        };
        d.providers.put(EntityType.EVOKER, evoker);
        modBus.post(new EntityRenderersEvent.RegisterRenderers(d.providers::put));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(d.layers, new ItemInHandRenderer());
        d.providers.forEach((type, provider) -> d.renderers.put(type, provider.create(context)));
        return d;
    }

    public boolean hasRenderer(EntityType<?> type) { return renderers.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityRenderer<?> renderer = renderers.get(entity.getType());
        if (renderer == null) throw new IllegalStateException("No renderer registered for " + entity.getType());
        return (EntityRenderer<? super T>) renderer;
    }

    public <T extends Entity> void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        EntityRenderer<? super T> renderer = getRenderer(entity);
        poseStack.pushPose();
        poseStack.translate((float) entity.getX(), (float) entity.getY(), (float) entity.getZ());
        renderer.render(entity, entity.getYRot(), partialTick, poseStack, buffer, FULL_BRIGHT);
        poseStack.popPose();
    }
}
