/*
 * Draws the Archillager on the client with its model and one fixed texture. Static event handlers
 * register that model's layer definition and bind renderers for the Archillager and its orb
 * projectile. The orb gets the stock thrown-item renderer. Each type is skipped while its static
 * TYPE is null.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.ArchillagerEntity;
import net.mcreator.illagerelemetn.entity.ArchillagerOrbEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ArchillagerRenderer extends MobRenderer<ArchillagerEntity, ArchillagerModel> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/archillager/archillager.png");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ArchillagerModel.LAYER_LOCATION, ArchillagerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // The null check avoids registering a renderer for a type that was never set up; the orb's
        // check below is separate, so either can be registered alone.
        if (ArchillagerEntity.TYPE != null) {
            event.registerEntityRenderer(ArchillagerEntity.TYPE, ArchillagerRenderer::new);
        }
        // The orb is a Fireball, which supplies the item the thrown-item renderer draws.
        if (ArchillagerOrbEntity.TYPE != null) {
            event.registerEntityRenderer(ArchillagerOrbEntity.TYPE, ThrownItemRenderer::new);
        }
    }

    public ArchillagerRenderer(EntityRendererProvider.Context context) {
        // Bakes the model from the layer registered above; 0.5f is the shadow radius.
        super(context, new ArchillagerModel(context.bakeLayer(ArchillagerModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ArchillagerEntity entity) {
        // Every Archillager uses this texture whatever its state; animation alone shows what it is
        // doing.
        return TEXTURE;
    }

}
