// Stand-in for the host's net.minecraft.world.entity.projectile.Fireball (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/**
 * Each server tick: falls by getGravity() (0.05, or 0 when isNoGravity()), then moves by its motion in steps of
 * at most 0.25, stopping at the first living non-owner it touches (onHitEntity) or solid block (onHitBlock).
 */
public abstract class Fireball extends Projectile implements ItemSupplier {
    protected Fireball(EntityType<? extends Fireball> type, Level level) { super(type, level); }

    protected Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, Vec3 velocity, Level level) {
        this(type, level);
        setOwner(shooter);
        moveTo(shooter.getX(), shooter.getY(), shooter.getZ(), shooter.getYRot(), shooter.getXRot());
        setDeltaMovement(velocity);
    }

    @Override protected double getDefaultGravity() { return 0.05; }
    @Override public ItemStack getItem() { return new ItemStack(Items.FIRE_CHARGE); }

    @Override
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
