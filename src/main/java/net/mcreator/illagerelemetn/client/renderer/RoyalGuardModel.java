/*
 * Binds the royal guard to vanilla illager geometry under its own layer key. IllagerModel poses
 * the baked root passed to the constructor.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.RoyalGuardEntity;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class RoyalGuardModel extends IllagerModel<RoyalGuardEntity> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "royal_guard"), "main");

    public RoyalGuardModel(ModelPart root) {
        super(root);
    }

    /**
     * The stock illager mesh, unchanged, so every part IllagerModel expects exists.
     */
    public static LayerDefinition createBodyLayer() {
        return IllagerModel.createBodyLayer();
    }
}
