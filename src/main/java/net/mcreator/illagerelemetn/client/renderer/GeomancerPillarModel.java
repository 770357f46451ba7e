package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.GeomancerPillarEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain stone column; both variants share it and differ only in texture.
 */
public class GeomancerPillarModel extends HierarchicalModel<GeomancerPillarEntity> {

    /**
     * The key this layer is registered and baked under; the renderer must use the same one.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "geomancer_pillar"), "main");

    private final ModelPart root;

    public GeomancerPillarModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The pivot sits on the ground (y=24 in model space); the column rises two blocks from it.
        root.addOrReplaceChild("pillar", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -32.0F, -6.0F, 12.0F, 32.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The 12×32×12 box unwraps to (12+12)×2 = 48 by 12+32 = 44 texels, which fits the 64×64
        // sheet.
        return LayerDefinition.create(mesh, 64, 64);
    }

    /**
     * HierarchicalModel draws and animates everything from this part.
     */
    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(GeomancerPillarEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // A pillar does not move, so it keeps its baked pose.
    }
}
