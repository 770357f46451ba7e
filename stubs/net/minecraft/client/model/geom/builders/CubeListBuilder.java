// Stand-in for the host's net.minecraft.client.model.geom.builders.CubeListBuilder (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder create() { return new CubeListBuilder(); }

    // no pixels: texture offsets and mirroring are accepted and not used
    public CubeListBuilder texOffs(int u, int v) { return this; }

    public CubeListBuilder mirror() { return mirror(true); }

    public CubeListBuilder mirror(boolean mirror) { return this; }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        cubes.add(new ModelPart.Cube(x, y, z, w, h, d, deformation.grow()));
        return this;
    }

    List<ModelPart.Cube> cubes() { return cubes; }
}
