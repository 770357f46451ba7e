/*
 * Draws the redstone golem on the client and also gives the redstone mine a renderer that draws
 * nothing. Client setup registers the golem model's layer definition, and a single handler binds
 * both entity types to their factories. The golem then draws with its baked model, a fixed texture
 * and a wide shadow.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.RedstoneGolemEntity;
import net.mcreator.illagerelemetn.entity.RedstoneMineEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RedstoneGolemRenderer extends MobRenderer<RedstoneGolemEntity, RedstoneGolemModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/redstone_golem/redstone_golem.png");

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(RedstoneGolemModel.LAYER_LOCATION, RedstoneGolemModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// Each type is checked on its own, so a null golem type does not stop the mine from
		// getting its renderer.
		if (RedstoneGolemEntity.TYPE != null)
			event.registerEntityRenderer(RedstoneGolemEntity.TYPE, RedstoneGolemRenderer::new);
		// The mine draws nothing, but the host still needs a renderer for its type.
		if (RedstoneMineEntity.TYPE != null)
			event.registerEntityRenderer(RedstoneMineEntity.TYPE, NoopRenderer::new);
	}

	public RedstoneGolemRenderer(EntityRendererProvider.Context context) {
		// 0.9 is the shadow radius, wider than the 0.5 used by the smaller mobs.
		super(context, new RedstoneGolemModel(context.bakeLayer(RedstoneGolemModel.LAYER_LOCATION)), 0.9f);
	}

	@Override
	public ResourceLocation getTextureLocation(RedstoneGolemEntity entity) {
		return TEXTURE;
	}
}
