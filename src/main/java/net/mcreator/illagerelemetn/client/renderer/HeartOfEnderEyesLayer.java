/*
 * Adds an emissive eyes pass to the heart of ender. It draws the eyes texture over the model
 * through the eyes render type, so the eyes stay bright whatever the world light.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class HeartOfEnderEyesLayer extends EyesLayer<HeartOfEnderEntity, HeartOfEnderModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "textures/entity/heart_of_ender/heart_of_ender_eyes.png");
    /**
     * Built once and shared by every instance, because the texture never changes.
     */
    private static final RenderType EYES = RenderType.eyes(TEXTURE);

    public HeartOfEnderEyesLayer(RenderLayerParent<HeartOfEnderEntity, HeartOfEnderModel> parent) {
        super(parent);
    }

    @Override
    public RenderType renderType() {
        return EYES;
    }
}
