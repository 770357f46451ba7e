// Stand-in for the host's net.minecraft.client.model.geom.builders.MeshDefinition (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(CubeListBuilder.create(), PartPose.ZERO);

    public PartDefinition getRoot() { return root; }
}
