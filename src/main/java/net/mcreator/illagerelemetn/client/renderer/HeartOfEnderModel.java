/*
 * Builds the geometry of a two-branch entity model and poses it on each frame from the entity's
 * state. createBodyLayer describes a static part tree with two top-level branches. One is a tall
 * stacked body carrying a head, twelve arm segments and an orb. The other is a small humanoid
 * figure hung under empty pivot groups. The baked root of that tree is handed to the constructor,
 * which caches the body and head parts. setupAnim first resets every part to the baked pose, then
 * turns the head to the look angles, then applies at most one keyframe animation chosen by the
 * entity's animation phase.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity;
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
 * Extending HierarchicalModel means that rendering and the part-name lookup used by animate both
 * start from whatever root() returns. Every part an animation targets must therefore sit somewhere
 * under that root.
 */
public class HeartOfEnderModel extends HierarchicalModel<HeartOfEnderEntity> {

    /**
     * Key under which this layer definition is registered and baked; namespace, path and layer
     * name together must match wherever the layer is looked up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("illager_elemetn", "heart_of_ender"), "main");

    /**
     * Baked root of the whole tree, covering both the body branch and the spin branch; root()
     * hands it to the renderer and to animate.
     */
    private final ModelPart bakeRoot;
    /**
     * Cached top-level part; kept so the head can be reached through it, because head was added as
     * body's child rather than the root's.
     */
    private final ModelPart body;
    /**
     * Written directly in setupAnim for the look rotation. Since it is a child of body, its angles
     * are relative to body, and the pupils and mouth under it turn with it.
     */
    private final ModelPart head;

    /**
     * Expects a root with the same part names as createBodyLayer. getChild throws when a named
     * child is absent, so renaming body or head in the layer breaks construction.
     */
    public HeartOfEnderModel(ModelPart bakeRoot) {
        this.bakeRoot = bakeRoot;
        this.body = bakeRoot.getChild("body");
        // The two-step lookup mirrors the tree: head lives under body, so asking the root for head
        // directly would not find it.
        this.head = this.body.getChild("head");
    }

    /**
     * Keeps no state, so each call returns a fresh definition. Children are attached with
     * addOrReplaceChild on the parent's PartDefinition, and each child's PartPose is relative to
     * its parent's pivot, so moving a parent's offset shifts all of its descendants. Reusing a
     * name under the same parent replaces the earlier child instead of adding a second one.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Root part with no cubes; its two children, body and spin, are independent branches that
        // share no pivot below this point.
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The body is three identical 22×37×20.25 segments stacked along y. These two boxes span y
        // -70 to -33 and 4 to 41, and body_r1 fills -33 to 4 between them. The z -1 offset of this
        // part is inherited by every body child.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-11.0F, -70.0F, -9.0F, 22.0F, 37.0F, 20.25F, new CubeDeformation(0.0F))
                        .texOffs(0, 0).addBox(-11.0F, 4.0F, -9.0F, 22.0F, 37.0F, 20.25F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, -1.0F));

        // Rotating by about -π around z maps local (x, y) to roughly (-x, -y). The box's local y
        // range -33..4 becomes -4..33 and, after the pivot's y of -29, lands at -33..4. Its x
        // range -11..11 stays symmetric, and z -10..10.25 plus the offset of 1 gives -9..11.25,
        // matching the other two segments. The rotation also turns this segment's texture upside
        // down relative to its neighbours.
        body.addOrReplaceChild("body_r1", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-11.0F, -33.0F, -10.0F, 22.0F, 37.0F, 20.25F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -29.0F, 1.0F, 0.0F, 0.0F, -3.1416F));

        // The head pivot sits at y -66 in body space. Its main 23×20×22 box spans local y -22 to
        // -2 and z -22 to 0, so the z = -22 side is its front face. The 1-unit cubes that follow
        // line the lower rim at y -2 along the front and both sides (x 10.5 and -11.5), each with
        // its own texture offset. The two zero-depth 6×3 planes at z -22.05 stand just in front of
        // the face so they draw over it.
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(84, 0).addBox(-11.5F, -22.0F, -22.0F, 23.0F, 20.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-4.5F, -2.0F, -22.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(34, 125).addBox(10.5F, -2.0F, -4.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                        .texOffs(118, 128).addBox(10.5F, -2.0F, -6.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(118, 128).addBox(10.5F, -2.0F, -10.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(118, 128).addBox(10.5F, -2.0F, -12.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(118, 128).addBox(10.5F, -2.0F, -21.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -17.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -13.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -11.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -9.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 128).addBox(10.5F, -2.0F, -9.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 128).addBox(10.5F, -2.0F, -15.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 128).addBox(10.5F, -2.0F, -19.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -7.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(130, 128).addBox(10.5F, -2.0F, -16.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(130, 128).addBox(10.5F, -2.0F, -20.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(122, 128).addBox(10.5F, -2.0F, -22.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(78, 105).addBox(6.5F, -2.0F, -22.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(78, 105).addBox(2.5F, -2.0F, -22.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 50).addBox(-1.5F, -2.0F, -22.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 50).addBox(-7.5F, -2.0F, -22.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-10.5F, -2.0F, -22.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-8.5F, -2.0F, -22.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-5.5F, -2.0F, -22.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-3.5F, -2.0F, -22.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(1.5F, -2.0F, -22.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(5.5F, -2.0F, -22.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(9.5F, -2.0F, -22.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(0.5F, -2.0F, -22.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(-2.5F, -2.0F, -22.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(-11.5F, -2.0F, -22.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(-11.5F, -2.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -21.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-11.5F, -2.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-11.5F, -2.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-11.5F, -2.0F, -10.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-11.5F, -2.0F, -17.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 130).addBox(-11.5F, -2.0F, -19.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -18.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -16.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -13.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -11.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -9.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -7.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(86, 105).addBox(-11.5F, -2.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(-11.5F, -2.0F, -15.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(114, 128).addBox(-11.5F, -2.0F, -12.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 108).addBox(-10.5F, -2.0F, -1.0F, 21.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(78, 102).addBox(2.5F, -12.0F, -22.05F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                        .texOffs(78, 102).addBox(-8.5F, -12.0F, -22.05F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 42).addBox(-11.5F, -2.0F, -2.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),

                PartPose.offset(0.0F, -66.0F, 0.0F));

        // Zero-depth plane pivoted on the face at x -5. Its local z of -0.16 puts it at -22.16, in
        // front of both the face and the overlapping -22.05 plane, so neither hides it.
        head.addOrReplaceChild("pupil", CubeListBuilder.create()
                        .texOffs(76, 63).addBox(-1.75F, -1.75F, -0.16F, 2.5F, 2.5F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offset(-5.0F, -10.0F, -22.0F));

        // Same plane at x 6. Its depth of -0.06 lands at -22.06, only 0.01 in front of the -22.05
        // plane it overlaps, so that small margin is what keeps it visible.
        head.addOrReplaceChild("pupil2", CubeListBuilder.create()
                        .texOffs(76, 63).addBox(-1.75F, -1.75F, -0.06F, 2.5F, 2.5F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offset(6.0F, -10.0F, -22.0F));

        // Child of head, so it turns with the look rotation. The pivot (0, 1, -2) shifts every
        // cube 2 units back, so the z -20 boxes line up with the head's front at -22. The 23×2×22
        // slab and the flat 22×22 plane at y 2 form its base, with thin strips and single cubes
        // around the rim.
        head.addOrReplaceChild("mouth", CubeListBuilder.create()
                        .texOffs(84, 53).addBox(-1.5F, 0.0F, -20.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 53).addBox(-5.5F, 0.0F, -20.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 53).addBox(-9.5F, 0.0F, -20.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(-11.5F, 0.0F, -20.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(10.5F, 0.0F, -20.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(10.5F, 0.0F, -17.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(-11.5F, 0.0F, -17.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(-11.5F, 0.0F, -15.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(126, 128).addBox(-11.5F, 0.0F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 112).addBox(-10.5F, 0.0F, 1.0F, 21.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 112).addBox(-10.5F, 1.0F, 1.0F, 21.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 112).addBox(-10.5F, 1.0F, -20.0F, 21.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 112).addBox(-10.5F, 2.0F, 1.0F, 21.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 125).addBox(-11.5F, 0.0F, -6.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                        .texOffs(106, 114).addBox(10.5F, 0.0F, -11.0F, 1.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 102).addBox(10.5F, 2.0F, -20.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 102).addBox(10.5F, 1.0F, -20.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 102).addBox(-11.5F, 1.0F, -20.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(0, 102).addBox(-11.5F, 2.0F, -20.0F, 1.0F, 1.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 47).addBox(10.5F, 0.0F, -14.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 47).addBox(-11.5F, 0.0F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 53).addBox(1.5F, 0.0F, -20.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(84, 53).addBox(5.5F, 0.0F, -20.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .texOffs(90, 62).addBox(-11.5F, 2.0F, -20.0F, 23.0F, 2.0F, 22.0F, new CubeDeformation(0.0F))
                        .texOffs(90, 86).addBox(-11.0F, 2.0F, -20.0F, 22.0F, 0.0F, 22.0F, new CubeDeformation(0.0F)),

                PartPose.offset(0.0F, 1.0F, -2.0F));

        // Each arm is two 40-long segments on one side of the body. The first starts at x 11.25,
        // just past the body's x 11 face, on one of the rows y -60, -41 or -21. Its box runs local
        // x -0.25 to 39.75 and is 0.5 thicker than its child, so it encloses the child's end at
        // the joint.
        PartDefinition hand1 = body.addOrReplaceChild("hand1", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(-0.25F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)),
                PartPose.offset(11.25F, -60.0F, 1.0F));

        // A pivot at local x 36.75 makes the second segment start 3 units before the first ends
        // (39.75 - 36.75), so the two overlap at the joint. The tip lands at 11.25 + 36.75 + 40 =
        // 88 on x in body space.
        hand1.addOrReplaceChild("hand2", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.offset(36.75F, 0.0F, 0.0F));

        // Middle right-side row, 19 units below hand1 (y -41 against -60), with the same shape and
        // pivot layout as hand1.
        PartDefinition hand3 = body.addOrReplaceChild("hand3", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(-0.25F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)),
                PartPose.offset(11.25F, -41.0F, 1.0F));

        // Outer segment of the middle right arm; same 3-unit overlap with its parent as hand2.
        hand3.addOrReplaceChild("hand4", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.offset(36.75F, 0.0F, 0.0F));

        // Lowest right-side row at y -21, 20 units below hand3.
        PartDefinition hand5 = body.addOrReplaceChild("hand5", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(-0.25F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)),
                PartPose.offset(11.25F, -21.0F, 1.0F));

        // Outer segment of the lowest right arm; nothing further attaches past it.
        hand5.addOrReplaceChild("hand6", CubeListBuilder.create()
                        .texOffs(90, 42).addBox(0.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.offset(36.75F, 0.0F, 0.0F));

        // Left-side counterpart of hand1. The offset x is negated and the box runs local x -39.75
        // to 0.25, so it grows away from the body's x -11 face. mirror() flips the texture
        // horizontally for this cube only, and mirror(false) turns it off again so that later
        // cubes in the same builder are unaffected.
        PartDefinition hand7 = body.addOrReplaceChild("hand7", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-39.75F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-11.25F, -60.0F, 1.0F));

        // A pivot at -36.75 and a box from -40 to 0 give the same 3-unit overlap as hand2, putting
        // the tip at x -88.
        hand7.addOrReplaceChild("hand8", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-36.75F, 0.0F, 0.0F));

        // Left middle row at y -41, mirroring hand3.
        PartDefinition hand9 = body.addOrReplaceChild("hand9", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-39.75F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-11.25F, -41.0F, 1.0F));

        // Outer left middle segment, mirroring hand4.
        hand9.addOrReplaceChild("hand10", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-36.75F, 0.0F, 0.0F));

        // Left lowest row at y -21, mirroring hand5.
        PartDefinition hand11 = body.addOrReplaceChild("hand11", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-39.75F, -5.25F, -5.25F, 40.0F, 10.5F, 10.5F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-11.25F, -21.0F, 1.0F));

        // Outer segment under hand11. It is the only arm part not named handN, so anything
        // addressing it by name has to use bone12.
        hand11.addOrReplaceChild("bone12", CubeListBuilder.create()
                        .texOffs(90, 42).mirror().addBox(-40.0F, -5.0F, -5.0F, 40.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-36.75F, 0.0F, 0.0F));

        // A 4-unit cube centred at (0, -66, -12) in body space, at the head pivot's height. It
        // hangs from body, not head, so the head's look rotation leaves it in place.
        body.addOrReplaceChild("orb", CubeListBuilder.create()
                        .texOffs(18, 125).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, -66.0F, -12.0F));

        // spin
        PartDefinition spin = partdefinition.addOrReplaceChild("spin", CubeListBuilder.create(),
                PartPose.offset(0.0F, 12.0F, 0.0F));

        // illager
        PartDefinition illager = spin.addOrReplaceChild("illager", CubeListBuilder.create(),
                PartPose.offset(0.0F, 12.0F, 0.0F));

        // waist
        PartDefinition waist = illager.addOrReplaceChild("waist", CubeListBuilder.create(),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // leg0
        PartDefinition leg0 = waist.addOrReplaceChild("leg0", CubeListBuilder.create()
                        .texOffs(43, 158).addBox(-2.0F, 0.0F, -1.25F, 3.5F, 3.0F, 3.75F, new CubeDeformation(0.0F)),
                PartPose.offset(-1.5F, -7.0F, 0.0F));

        // leg1
        PartDefinition leg1 = leg0.addOrReplaceChild("leg1", CubeListBuilder.create()
                        .texOffs(38, 160).addBox(-0.6F, 0.0F, -0.75F, 1.25F, 3.75F, 1.25F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-0.25F, 3.0F, 0.75F, 0.0F, 0.2182F, 0.0F));

        // Zero-height plane under leg1. Its pivot y of 3.75 equals the shin box's height, so the
        // foot sits flush at the bottom and reaches mostly toward -z.
        leg1.addOrReplaceChild("feet1", CubeListBuilder.create()
                        .texOffs(22, 155).addBox(-0.625F, 0.0F, -2.625F, 1.25F, 0.0F, 3.25F, new CubeDeformation(0.0F)),
                PartPose.offset(0.025F, 3.75F, -0.125F));

        // leg2
        PartDefinition leg2 = waist.addOrReplaceChild("leg2", CubeListBuilder.create()
                        .texOffs(43, 158).addBox(-2.0F, 0.0F, -1.25F, 3.5F, 3.0F, 3.75F, new CubeDeformation(0.0F)),
                PartPose.offset(2.0F, -7.0F, 0.0F));

        // leg3
        PartDefinition leg3 = leg2.addOrReplaceChild("leg3", CubeListBuilder.create()
                        .texOffs(38, 160).addBox(-0.6F, 0.0F, -0.75F, 1.25F, 3.75F, 1.25F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-0.25F, 3.0F, 0.75F, 0.0F, -0.2182F, 0.0F));

        // Same foot under leg3. As a child it inherits leg3's yaw of -0.2182 rad, the opposite of
        // leg1's, so the two feet splay symmetrically.
        leg3.addOrReplaceChild("feet2", CubeListBuilder.create()
                        .texOffs(22, 155).addBox(-0.625F, 0.0F, -2.625F, 1.25F, 0.0F, 3.25F, new CubeDeformation(0.0F)),
                PartPose.offset(0.025F, 3.75F, -0.125F));

        // body2
        PartDefinition body2 = waist.addOrReplaceChild("body2", CubeListBuilder.create()
                        .texOffs(2, 166).addBox(-3.9148F, -9.2176F, -2.2996F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-0.0852F, -6.7824F, 0.7996F, 0.1745F, 0.0F, 0.0F));

        // CubeDeformation of 0.1 grows the robe by 0.1 on every side. Its x range, -3.9148 to
        // 4.0852 after the -0.25 offset, equals body2's exactly, so the inflation makes it draw
        // just outside body2's side faces instead of at the same depth.
        body2.addOrReplaceChild("robe", CubeListBuilder.create()
                        .texOffs(36, 137).addBox(-3.6648F, -0.2176F, -4.0496F, 8.0F, 14.0F, 4.5F, new CubeDeformation(0.1F)),
                PartPose.offset(-0.25F, -9.5F, 1.5F));

        // Empty group on body2's front. bone5, bone4 and bone3 hang from it, so moving this pivot
        // moves the whole necklace.
        PartDefinition necklace = body2.addOrReplaceChild("necklace", CubeListBuilder.create(),
                PartPose.offset(0.0769F, -6.9259F, -2.4996F));

        // The 2.25×2.25×1 centre piece of the necklace, placed by its own offset below the group's
        // pivot.
        necklace.addOrReplaceChild("bone5", CubeListBuilder.create()
                        .texOffs(27, 176).addBox(-1.15F, -1.25F, -0.5F, 2.25F, 2.25F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0083F, 2.7083F, -0.3F));

        // Empty pivot 2 units toward -x. The plane sits in its child, so rotating bone4 turns the
        // plane about this point rather than about the plane's own pivot.
        PartDefinition bone4 = necklace.addOrReplaceChild("bone4", CubeListBuilder.create(),
                PartPose.offset(-2.0F, 2.0F, 0.0F));

        // Zero-depth 3×4 plane tilted -0.1745 rad (-10°) about z. bone3_r1 uses +0.1745 with a
        // mirrored texture, making the pair symmetric.
        bone4.addOrReplaceChild("bone4_r1", CubeListBuilder.create()
                        .texOffs(27, 170).addBox(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0083F, -0.2917F, 0.15F, 0.0F, 0.0F, -0.1745F));

        // Counterpart of bone4 at x +2, with the same nesting so both sides rotate the same way.
        PartDefinition bone3 = necklace.addOrReplaceChild("bone3", CubeListBuilder.create(),
                PartPose.offset(2.0F, 2.0F, 0.0F));

        bone3.addOrReplaceChild("bone3_r1", CubeListBuilder.create()
                        .texOffs(27, 170).mirror().addBox(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(0.0083F, -0.2917F, 0.15F, 0.0F, 0.0F, 0.1745F));

        // head2
        PartDefinition head2 = body2.addOrReplaceChild("head2", CubeListBuilder.create()
                        .texOffs(0, 138).addBox(-6.0F, -7.1F, -3.1F, 12.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0852F, -9.1176F, -0.1996F, 0.2182F, 0.0F, 0.0F));

        // Zero-depth 4×3 plane on head2's front, rolled 0.2618 rad (15°). bone2 is its mirror at x
        // -3 with the roll negated.
        head2.addOrReplaceChild("bone", CubeListBuilder.create()
                        .texOffs(30, 138).addBox(-2.0F, -2.0F, 0.44F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(3.0F, -4.1F, -3.6F, 0.0F, 0.0F, 0.2618F));

        head2.addOrReplaceChild("bone2", CubeListBuilder.create()
                        .texOffs(30, 138).mirror().addBox(-2.0F, -2.0F, 0.44F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(-3.0F, -4.1F, -3.6F, 0.0F, 0.0F, -0.2618F));

        // A 2×4×1 box hanging down from y -3.1. Its pivot z of -3.1 is head2's front face, so with
        // local z -1 to 0 it protrudes one unit in front of the head.
        head2.addOrReplaceChild("nose", CubeListBuilder.create()
                        .texOffs(0, 151).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, -3.1F, -3.1F));

        // A 4×11×4 column whose pivot y of -7.15 sits 0.05 above head2's top at -7.1. It rises
        // from the head without sharing the head's top face.
        head2.addOrReplaceChild("crown", CubeListBuilder.create()
                        .texOffs(6, 151).addBox(-2.0F, -11.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, -7.15F, -0.1F));

        // Empty pivot for one eye. eye1 and eye3 use different z offsets (-5.1 against -3.1), yet
        // their children's own offsets bring both eyes to the same depth, just in front of head2's
        // face at -3.1.
        PartDefinition eye1 = head2.addOrReplaceChild("eye1", CubeListBuilder.create(),
                PartPose.offset(-2.5F, -2.1F, -5.1F));

        // Depth: -5.1 + 1.5 + 0.49 gives z -3.11, 0.01 in front of head2's face.
        eye1.addOrReplaceChild("white2", CubeListBuilder.create()
                        .texOffs(0, 143).addBox(-2.0F, -1.0F, 0.49F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.5F, 0.0F, 1.5F));

        // Depth: -5.1 + 1.95 + 0.03 gives z -3.12, 0.01 in front of white2, so this smaller plane
        // draws over it.
        eye1.addOrReplaceChild("eye2", CubeListBuilder.create()
                        .texOffs(1, 142).addBox(-1.0F, -0.5F, 0.03F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.5F, -0.5F, 1.95F));

        // Other eye at x 2.5; its children keep x symmetric with eye1's, white spanning 1 to 4
        // against white2's -4 to -1.
        PartDefinition eye3 = head2.addOrReplaceChild("eye3", CubeListBuilder.create(),
                PartPose.offset(2.5F, -2.1F, -3.1F));

        // Depth: -3.1 - 0.5 + 0.49 gives z -3.11, matching white2.
        eye3.addOrReplaceChild("white", CubeListBuilder.create()
                        .texOffs(0, 143).mirror().addBox(-2.0F, -1.0F, 0.49F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(0.5F, 0.0F, -0.5F));

        // Depth: -3.1 - 0.05 + 0.03 gives z -3.12, matching eye2.
        eye3.addOrReplaceChild("eye4", CubeListBuilder.create()
                        .texOffs(1, 142).mirror().addBox(-1.0F, -0.5F, 0.03F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offset(-0.5F, -0.5F, -0.05F));

        // arm3
        PartDefinition arm3 = body2.addOrReplaceChild("arm3", CubeListBuilder.create(),
                PartPose.offsetAndRotation(4.2602F, -8.3176F, -0.2996F, 0.0F, 0.2182F, 1.1781F));

        // arm3 is an empty shoulder pivot rolled 1.1781 rad (67.5°) and yawed 0.2182; the
        // upper-arm cube lives here. Turning -90° about z maps the box's local y range -2.5..2.5
        // onto x, and the 2.425 offset places it from about -0.075 to 4.925 out of the shoulder.
        arm3.addOrReplaceChild("arm3_r1", CubeListBuilder.create()
                        .texOffs(22, 158).mirror().addBox(-1.75F, -2.5F, -1.75F, 3.5F, 5.0F, 3.5F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(2.425F, -0.1F, 0.0F, 0.0F, 0.0F, -1.5708F));

        // Elbow pivot nested under arm3 with a further 0.1309 rad (7.5°) roll. It follows every
        // shoulder rotation and adds its own bend.
        PartDefinition arm4 = arm3.addOrReplaceChild("arm4", CubeListBuilder.create(),
                PartPose.offsetAndRotation(0.175F, -1.15F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // A 1×8×1 forearm turned -90° about z so its length lies along x. Local y -4..4 maps to x
        // -4..4, and the offset of 4 moves it to 0..8 from the elbow.
        arm4.addOrReplaceChild("arm4_r1", CubeListBuilder.create()
                        .texOffs(34, 160).mirror().addBox(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(4.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

        // arm2
        PartDefinition arm2 = body2.addOrReplaceChild("arm2", CubeListBuilder.create(),
                PartPose.offsetAndRotation(-4.0898F, -8.3176F, -0.2996F, 0.0F, -0.2182F, -1.1781F));

        // Mirror of arm3_r1. Turning +90° about z maps local y -2.5..2.5 to x 2.5..-2.5, and the
        // -2.425 offset places it from -4.925 to 0.075.
        arm2.addOrReplaceChild("arm2_r1", CubeListBuilder.create()
                        .texOffs(22, 158).addBox(-1.75F, -2.5F, -1.75F, 3.5F, 5.0F, 3.5F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-2.425F, -0.1F, 0.0F, 0.0F, 0.0F, 1.5708F));

        // Elbow for the arm2 side, with the roll negated (-0.1309) so both arms bend
        // symmetrically.
        PartDefinition arm5 = arm2.addOrReplaceChild("arm5", CubeListBuilder.create(),
                PartPose.offsetAndRotation(-0.175F, -1.15F, 0.0F, 0.0F, 0.0F, -0.1309F));

        // The same 8-unit forearm turned +90°, running from x -8 to 0 relative to the elbow.
        arm5.addOrReplaceChild("arm5_r1", CubeListBuilder.create()
                        .texOffs(34, 160).addBox(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

        // Every texOffs above is a pixel position in this 256×256 texture space, for example the
        // foot planes at (22, 155). If the texture is resized, these offsets and this size must
        // change together.
        return LayerDefinition.create(meshdefinition, 256, 256);
    }

    @Override
    public ModelPart root() {
        // The baked root is what HierarchicalModel draws and what animate searches for part names,
        // so both the body and the spin branches are rendered and can be animated.
        return this.bakeRoot;
    }

    @Override
    public void setupAnim(HeartOfEnderEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Keyframe animation in HierarchicalModel adds offsets to a part's current transform.
        // Without this reset, the previous frame's rotations and positions would carry over and
        // compound.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // Apply head rotation
        this.head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        // Degrees to radians: a headPitch of 30 gives 30 × π/180 ≈ 0.5236. These are set after the
        // reset and before the switch, so any animation applied below lands on top of the look
        // angles.
        this.head.xRot = headPitch * ((float) Math.PI / 180F);

        // Animation Handling
        switch (entity.getAnimationPhase()) {
            // animateWalk drives the timeline from limbSwing (elapsed time grows as limbSwing × 50
            // × 1.0) and weights it by min(limbSwingAmount × 1.0, 1). A limbSwingAmount of 0.5
            // therefore plays WALK at half strength, and standing still (0) leaves the rest pose.
            case CRAWL -> animateWalk(HeartOfEnderAnimations.WALK, limbSwing, limbSwingAmount, 1.0F, 1.0F);
            // animate advances attackAnimationState to ageInTicks and applies ATTACK only if the
            // entity has started that state; an unstarted state adds nothing here.
            case MORTAR_BARRAGE -> animate(entity.attackAnimationState, HeartOfEnderAnimations.ATTACK, ageInTicks);
            // Same rule with beamsAnimationState and BEAMS: only a started state moves any parts.
            case CROSS_BEAM -> animate(entity.beamsAnimationState, HeartOfEnderAnimations.BEAMS, ageInTicks);
            // This phase plays idleAnimationState with the IDLE definition, again only once the
            // entity has started that state.
            case ARCH_VISAGE_SUMMON -> animate(entity.idleAnimationState, HeartOfEnderAnimations.IDLE, ageInTicks);
            // Any other phase applies no keyframes, so the model shows its baked pose plus the
            // head look set above.
            default -> {
            }
        }
    }
}
