// Stand-in for the host's net.minecraft.world.entity.projectile.Fireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Fireball extends Projectile implements ItemSupplier {
    protected Fireball(EntityType<? extends Fireball> type, Level level) { super(type, level); }

    protected Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, Vec3 velocity, Level level) {
        this(type, level);
        setOwner(shooter);
        moveTo(shooter.getX(), shooter.getY(), shooter.getZ(), shooter.getYRot(), shooter.getXRot());
        setDeltaMovement(velocity);
    }

    /**
     * Fireballs in Minecraft keep a straight course with no gravity, while this stub pulls them
     * down by 0.05 each tick.
     */
    protected double getDefaultGravity() { return 0.05; }
    public ItemStack getItem() { return new ItemStack(Items.FIRE_CHARGE); }

    public void tick() {
        super.tick();
        if (level().isClientSide()) return;
        if (tickCount > 600) {
            discard();
            return;
        }
        Vec3 motion = getDeltaMovement().add(0, -getGravity(), 0);
        setDeltaMovement(motion);
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.25));
        double w = getBbWidth() / 2;
        for (int i = 0; i < steps; i++) {
            Vec3 next = position().add(motion.scale(1.0 / steps));
            AABB box = new AABB(next.x - w, next.y, next.z - w, next.x + w, next.y + getBbHeight(), next.z + w);
            LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, box, this::canHitEntity).stream().findFirst().orElse(null);
            if (hit != null) {
                setPos(next);
                onHit(new EntityHitResult(hit));
                return;
            }
            BlockPos block = BlockPos.containing(next.x, next.y, next.z);
            if (level().getBlockState(block).isSolid()) {
                onHit(new BlockHitResult(next, block));
                return;
            }
            setPos(next);
        }
    }
}
