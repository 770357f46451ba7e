/*
 * Binds the geomancer to vanilla illager geometry under its own layer key. IllagerModel does all
 * posing from the baked root given to the constructor.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.GeomancerEntity;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class GeomancerModel extends IllagerModel<GeomancerEntity> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "geomancer"), "main");

    public GeomancerModel(ModelPart root) {
        super(root);
    }

    /**
     * Reuses the vanilla mesh unchanged, which keeps the part names IllagerModel looks up.
     */
    public static LayerDefinition createBodyLayer() {
        return IllagerModel.createBodyLayer();
    }
}
