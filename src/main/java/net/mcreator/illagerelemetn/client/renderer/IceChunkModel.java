/*
 * Defines the ice chunk as a single cube under the mesh root. HierarchicalModel draws it through
 * the baked root kept here.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.IceChunkEntity;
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
 * A 2x2x2-block chunk of ice, drawn without the mob flip: it stands on the entity's position.
 */
public class IceChunkModel extends HierarchicalModel<IceChunkEntity> {

    /**
     * Key for this mesh's layer; the same key must be used where the layer is registered and where
     * the model is baked.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "ice_chunk"), "main");

    /**
     * Baked root returned by root(), from which HierarchicalModel renders every part.
     */
    private final ModelPart root;

    public IceChunkModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The box spans -16 to 16 on x and z, so it is 32 pixels (two blocks) wide and centred on
        // the entity. It reaches 32 pixels along +y from a pivot with no offset.
        root.addOrReplaceChild("chunk", CubeListBuilder.create().texOffs(0, 0).addBox(-16.0F, 0.0F, -16.0F, 32.0F, 32.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
        // Box UV layout for a 32-pixel cube needs 2 × (32 + 32) = 128 pixels across and 32 + 32 =
        // 64 down, hence 128 by 64.
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(IceChunkEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Never called: the renderer draws the chunk as it stands.
    }
}
