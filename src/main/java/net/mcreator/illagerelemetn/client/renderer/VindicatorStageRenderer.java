/*
 * Takes over drawing of every vanilla vindicator on the client, using a VindicatorModel baked from
 * a layer registered here. The texture is picked from three files by the stage stored in the
 * entity's attached data. The held item is drawn only while the mob is aggressive.
 */
package net.mcreator.illagerelemetn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.illagerelemetn.entity.IllagerStageAttachment;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)

public class VindicatorStageRenderer extends MobRenderer<Vindicator, VindicatorModel> {

	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(VindicatorModel.LAYER_LOCATION, VindicatorModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// Registered for the vanilla EntityType.VINDICATOR, which always exists, so this needs no
		// null check, unlike the mod's own entity types.
		event.registerEntityRenderer(EntityType.VINDICATOR, VindicatorStageRenderer::new);
	}

	private static final ResourceLocation[] TEXTURES = {
		ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/vindicator/stage_1.png"),
		ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/vindicator/stage_2.png"),
		ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/vindicator/stage_3.png")
	};

	public VindicatorStageRenderer(EntityRendererProvider.Context context) {
		super(context, new VindicatorModel(context.bakeLayer(VindicatorModel.LAYER_LOCATION)), 0.5f);
		// Anonymous subclass that gates the normal held-item layer: while the vindicator is not
		// aggressive nothing is rendered, so its weapon stays hidden.
		this.addLayer(new ItemInHandLayer<Vindicator, VindicatorModel>(this, context.getItemInHandRenderer()) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Vindicator entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (entity.isAggressive()) {
					super.render(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount,
						partialTicks, ageInTicks, netHeadYaw, headPitch);
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(Vindicator entity) {
		int stage = entity.getData(IllagerStageAttachment.ILLAGER_STAGE);
		// The stage is clamped to 1..3 and shifted to a zero-based index, so an out-of-range value
		// cannot overrun the array. For example, stage 0 gives index 0, stage 2 gives index 1 and
		// stage 5 gives index 2.
		return TEXTURES[Math.max(1, Math.min(3, stage)) - 1];
	}
}
