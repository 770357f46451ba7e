/*
 * Draws the game's own pillagers with a custom model and picks each one's texture from a
 * per-entity stage number. Client setup registers the model's layer definition and points the
 * built-in pillager type at this renderer's factory. Each pillager draw then reads the
 * ILLAGER_STAGE data attachment to choose among three textures, and the held item layer keeps the
 * pillager's weapon visible.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.IllagerStageAttachment;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Pillager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PillagerStageRenderer extends MobRenderer<Pillager, PillagerModel> {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(PillagerModel.LAYER_LOCATION, PillagerModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// There is no null check because EntityType.PILLAGER is a built-in constant, so this
		// binding always points the pillager type at this renderer.
		event.registerEntityRenderer(EntityType.PILLAGER, PillagerStageRenderer::new);
	}

	/**
	 * Indexed by stage minus one: stage 1 uses the first entry and stage 3 the last.
	 */
	private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
			ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/pillager/stage_1.png"),
			ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/pillager/stage_2.png"),
			ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/pillager/stage_3.png")
	};

	public PillagerStageRenderer(EntityRendererProvider.Context context) {
		super(context, new PillagerModel(context.bakeLayer(PillagerModel.LAYER_LOCATION)), 0.5f);
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
	}

	@Override
	public ResourceLocation getTextureLocation(Pillager entity) {
		// Reads this entity's stage from its data attachment; the clamp below keeps any value
		// inside the array.
		int stage = entity.getData(IllagerStageAttachment.ILLAGER_STAGE);
		// Stages outside 1..3 fall back to the nearest texture
		int index = Math.max(1, Math.min(3, stage)) - 1;
		// For example, stage 0 clamps to 1 and gives index 0, stage 2 gives index 1, and stage 7
		// clamps to 3 and gives index 2.
		return TEXTURES[index];
	}
}
