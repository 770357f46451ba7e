/*
 * Builds and animates the Archillager's model. createBodyLayer defines a fixed part tree on a
 * 64x64 texture: spin, then illager, then waist, which carries the legs and the body, and the body
 * carries the robe, necklace, head and two arms, one holding a staff with an orb. The constructor
 * finds the spin root and the head by those names. Each frame, setupAnim resets every part to its
 * bind pose, turns the head to the look angles, then plays exactly one animation, chosen by entity
 * state in fixed priority. Walking is judged with hysteresis stored on the entity's wasWalking
 * field.
 */
package net.mcreator.illagerelemetn.client.renderer;

import net.mcreator.illagerelemetn.entity.ArchillagerEntity;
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

public class ArchillagerModel extends HierarchicalModel<ArchillagerEntity> {

    /**
     * The renderer both registers and bakes under this location, so the two must use the same
     * value.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "archillager"), "main");

    private final ModelPart spin;
    private final ModelPart head;

    /**
     * Walks down spin, illager, waist and body to reach the head; each name must match one created
     * in createBodyLayer, or the lookup fails when the model is built.
     */
    public ArchillagerModel(ModelPart root) {
        this.spin = root.getChild("spin");
        ModelPart illager = this.spin.getChild("illager");
        ModelPart waist = illager.getChild("waist");
        ModelPart body = waist.getChild("body");
        this.head = body.getChild("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // spin sits 12 down and illager another 12, so illager's pivot is at y = 24 in model
        // space; waist adds 0.9.
        PartDefinition spin = root.addOrReplaceChild("spin", CubeListBuilder.create(), PartPose.offset(0.0F, 12.0F, 0.0F));
        PartDefinition illager = spin.addOrReplaceChild("illager", CubeListBuilder.create(), PartPose.offset(0.0F, 12.0F, 0.0F));
        PartDefinition waist = illager.addOrReplaceChild("waist", CubeListBuilder.create(), PartPose.offset(0.0F, 0.9F, 0.0F));

        // Each leg is a chain of upper block, thin shin and a zero-height foot plane, so rotating
        // leg0 or leg2 carries the shin and foot with it.
        PartDefinition leg0 = waist.addOrReplaceChild("leg0", CubeListBuilder.create().texOffs(40, 26).addBox(-2.0F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.5F, -7.0F, 0.0F));
        PartDefinition leg1 = leg0.addOrReplaceChild("leg1", CubeListBuilder.create().texOffs(44, 41).addBox(-0.85F, 0.75F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.25F, 2.25F, 0.75F));
        leg1.addOrReplaceChild("feet1", CubeListBuilder.create().texOffs(40, 38).addBox(-0.875F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.025F, 3.75F, -0.125F));

        PartDefinition leg2 = waist.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(40, 32).addBox(-1.5F, 0.0F, -1.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, -7.0F, 0.0F));
        PartDefinition leg3 = leg2.addOrReplaceChild("leg3", CubeListBuilder.create().texOffs(44, 45).addBox(-0.35F, 0.75F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.25F, 2.25F, 0.75F));
        leg3.addOrReplaceChild("feet2", CubeListBuilder.create().texOffs(20, 41).addBox(-0.375F, 0.0F, -2.625F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.025F, 3.75F, -0.125F));

        // The odd offsets cancel against the box corner: x runs -0.0852 + -3.9148 = -4 to 4, y
        // runs -6.7824 + -9.2176 = -16 to -7, z runs 0.7996 - 2.2996 = -1.5 to 2.5 relative to the
        // waist.
        PartDefinition body = waist.addOrReplaceChild("body", CubeListBuilder.create().texOffs(24, 13).addBox(-3.9148F, -9.2176F, -2.2996F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.0852F, -6.7824F, 0.7996F));
        // The 0.1 inflation draws the robe just outside the body's surface so the two do not
        // overlap exactly.
        body.addOrReplaceChild("robe", CubeListBuilder.create().texOffs(0, 13).addBox(-3.6648F, -0.2176F, -4.0496F, 8.0F, 14.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offset(-0.25F, -9.5F, 1.5F));

        // An empty group, so the whole necklace moves as one when it or the body rotates.
        PartDefinition necklace = body.addOrReplaceChild("necklace", CubeListBuilder.create(), PartPose.offset(0.0769F, -6.9259F, -2.4996F));
        necklace.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(38, 44).addBox(-0.9F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0083F, 2.7083F, -0.3F));
        PartDefinition bone4 = necklace.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offset(-2.0F, 2.0F, 0.0F));
        // The 0.1745 rad tilt (about 10 degrees) sits on the _r1 child, leaving the parent's own
        // rotation free for animation; bone3 below mirrors it with the opposite sign.
        bone4.addOrReplaceChild("bone4_r1", CubeListBuilder.create().texOffs(26, 44).addBox(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0083F, -0.2917F, 0.15F, 0.0F, 0.0F, -0.1745F));
        PartDefinition bone3 = necklace.addOrReplaceChild("bone3", CubeListBuilder.create(), PartPose.offset(2.0F, 2.0F, 0.0F));
        bone3.addOrReplaceChild("bone3_r1", CubeListBuilder.create().texOffs(32, 44).addBox(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0083F, -0.2917F, 0.15F, 0.0F, 0.0F, 0.1745F));

        // This is the part turned by the look angles in setupAnim; it is 12 wide, 7 tall and 6
        // deep, with its front face at z = -3.1.
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -7.1F, -3.1F, 12.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0852F, -9.1176F, -0.1996F));
        head.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(28, 41).addBox(-2.0F, -2.0F, 0.44F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, -4.1F, -3.6F));
        head.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(36, 41).addBox(-2.0F, -2.0F, 0.44F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -4.1F, -3.6F));
        head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(20, 44).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.1F, -3.1F));
        PartDefinition crown = head.addOrReplaceChild("crown", CubeListBuilder.create(), PartPose.offset(0.0F, -7.15F, -0.1F));
        // The offset and box cancel in y: 23.05 - 34.05 = -11, so the 11-tall crown rises from the
        // crown pivot; -1.5708 rad turns it a quarter turn about y.
        crown.addOrReplaceChild("crown_r1", CubeListBuilder.create().texOffs(24, 26).addBox(-2.0F, -34.05F, -1.5F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 23.05F, -0.5F, 0.0F, -1.5708F, 0.0F));

        // Depths are tuned per eye: whites land at -5.1 + 1.5 + 0.49 = -3.11 and -3.1 - 0.5 + 0.49
        // = -3.11, pupils at -3.12, each 0.01 in front of the layer behind, which keeps the flat
        // planes from z-fighting with the face.
        PartDefinition eye1 = head.addOrReplaceChild("eye1", CubeListBuilder.create(), PartPose.offset(-2.5F, -2.1F, -5.1F));
        eye1.addOrReplaceChild("white2", CubeListBuilder.create().texOffs(36, 12).addBox(-2.0F, -1.0F, 0.49F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, 0.0F, 1.5F));
        eye1.addOrReplaceChild("eye2", CubeListBuilder.create().texOffs(20, 40).addBox(-1.0F, -0.5F, 0.03F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, -0.5F, 1.95F));
        PartDefinition eye3 = head.addOrReplaceChild("eye3", CubeListBuilder.create(), PartPose.offset(2.5F, -2.1F, -3.1F));
        eye3.addOrReplaceChild("white", CubeListBuilder.create().texOffs(42, 12).addBox(-2.0F, -1.0F, 0.49F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, 0.0F, -0.5F));
        eye3.addOrReplaceChild("eye4", CubeListBuilder.create().texOffs(0, 47).addBox(-1.0F, -0.5F, 0.03F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, -0.5F, -0.05F));

        // Right arm chain: the upper arm is laid horizontal by -1.5708 rad about z, arm4 is the
        // forearm, and the staff and orb hang off arm4, so rotating arm3 swings the staff and orb
        // too.
        PartDefinition arm3 = body.addOrReplaceChild("arm3", CubeListBuilder.create(), PartPose.offset(4.2602F, -8.3176F, -0.2996F));
        arm3.addOrReplaceChild("arm3_r1", CubeListBuilder.create().texOffs(36, 0).addBox(-1.25F, -2.5F, -1.75F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.425F, 0.9F, 0.0F, 0.0F, 0.0F, -1.5708F));
        PartDefinition arm4 = arm3.addOrReplaceChild("arm4", CubeListBuilder.create(), PartPose.offset(0.175F, -0.15F, 0.0F));
        arm4.addOrReplaceChild("arm4_r1", CubeListBuilder.create().texOffs(20, 31).addBox(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));
        // The staff box spans -8.5 to 9.5; its cap sits at -9 flipped by pi about x, and the orb
        // sits above it at -13.125.
        PartDefinition staff = arm4.addOrReplaceChild("staff", CubeListBuilder.create().texOffs(16, 31).addBox(-0.5F, -8.5F, -0.5F, 1.0F, 18.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(7.65F, 2.0F, -1.0F));
        staff.addOrReplaceChild("staff_r1", CubeListBuilder.create().texOffs(36, 8).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, 3.1416F, 0.0F, 0.0F));
        staff.addOrReplaceChild("orb", CubeListBuilder.create().texOffs(0, 31).addBox(-2.125F, -1.625F, -1.875F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.025F, -13.125F, 0.075F));

        // Left arm, mirroring arm3 with opposite x offsets and +1.5708 rad rotations and no staff.
        PartDefinition arm2 = body.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(-4.0898F, -7.3176F, -0.2996F));
        arm2.addOrReplaceChild("arm2_r1", CubeListBuilder.create().texOffs(0, 39).addBox(-1.25F, -2.5F, -1.75F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.425F, -0.7F, 0.0F, 0.0F, 0.0F, 1.5708F));
        PartDefinition arm5 = arm2.addOrReplaceChild("arm5", CubeListBuilder.create(), PartPose.offset(-0.175F, -1.15F, 0.0F));
        arm5.addOrReplaceChild("arm5_r1", CubeListBuilder.create().texOffs(12, 39).addBox(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

        // The texture size must match the image, or every texOffs coordinate maps to the wrong
        // pixels.
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public ModelPart root() {
        // Returning spin makes resetPose and the keyframe animations reach every part beneath it,
        // including the head.
        return spin;
    }

    @Override
    public void setupAnim(ArchillagerEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset full hierarchy to bind pose so animations don't accumulate.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // Head look, degrees to radians
        this.head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        this.head.xRot = headPitch * ((float) Math.PI / 180F);

        // The first true branch wins, so an Archillager casting a spell while moving shows ATTACK,
        // not WALK.
        if (entity.isRaidAnnouncer()) {
            this.animate(entity.announcerAnimationState, ArchillagerAnimations.APPEAR_ON_RAID, ageInTicks);
        } else if (entity.isCastingSummon()) {
            this.animate(entity.summonAnimationState, ArchillagerAnimations.SUMMON_ILLAGERS, ageInTicks);
        } else if (entity.isCastingSpell() || this.attackTime > 0.0F) {
            this.animate(entity.attackAnimationState, ArchillagerAnimations.ATTACK, ageInTicks);
        } else if (isWalking(entity, limbSwingAmount)) {
            // The walk animation is driven by limb swing rather than ageInTicks, so its pace
            // follows movement speed.
            this.animateWalk(ArchillagerAnimations.WALK, limbSwing, limbSwingAmount, 1.0F, 1.0F);
        } else {
            this.animate(entity.idleAnimationState, ArchillagerAnimations.IDLE, ageInTicks);
        }
    }

    /**
     * Hysteresis: above 0.05 starts walking, below 0.01 stops, and values in between keep the last
     * result, so 0.03 after 0.06 still walks but 0.03 after 0.005 does not. The flag lives on the
     * entity because one model instance draws every Archillager.
     */
    private static boolean isWalking(ArchillagerEntity entity, float limbSwingAmount) {
        if (limbSwingAmount > 0.05F) {
            entity.wasWalking = true;
        } else if (limbSwingAmount < 0.01F) {
            entity.wasWalking = false;
        }
        return entity.wasWalking;
    }

}
