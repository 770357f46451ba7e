/*
 * Models the vanilla Vindicator type with stock illager geometry. The layer key sits in the mod's
 * namespace, apart from vanilla's own vindicator layer.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class VindicatorModel extends IllagerModel<Vindicator> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "vindicator"), "main");

    public VindicatorModel(ModelPart root) {
        super(root);
    }

    /**
     * Returns the vanilla illager mesh unchanged.
     */
    public static LayerDefinition createBodyLayer() {
        return IllagerModel.createBodyLayer();
    }
}
