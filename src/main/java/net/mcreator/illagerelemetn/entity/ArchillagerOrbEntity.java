/*
 * Defines a fireball-based projectile with its own registered type that deals fixed damage on
 * entity impact and can scatter fire on block impact. The shooter constructor sets the owner, and
 * on an entity hit the owner decides the damage source: a living owner makes it a mob attack,
 * anything else makes it magic. Gravity and fire scattering are off by default and turn on only
 * through the two setters, which take effect only if called before the orb hits something. Either
 * kind of hit discards the orb, so it acts at most once.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Archillager's ranged projectile. Damages the entity it hits; it can optionally
 * be affected by gravity and scatter fire in a radius on block impact.
 */
@EventBusSubscriber
public class ArchillagerOrbEntity extends Fireball {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "archillager_orb");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Null until the registration supplier runs; the boss checks it before firing.
     */
    public static EntityType<ArchillagerOrbEntity> TYPE;

    /**
     * Fixed damage per entity hit, independent of the shooter's attack attribute.
     */
    private static final float DAMAGE = 5f;
    private boolean gravityEnabled;
    private int igniteRadius = -1;  // -1 = disabled, >=0 = ignite radius on block impact

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(ArchillagerOrbEntity::new, MobCategory.MISC)
                    .sized(0.35f, 0.35f)
                    .clientTrackingRange(6)
                    .updateInterval(5)
                    .build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    public ArchillagerOrbEntity(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }

    public ArchillagerOrbEntity(EntityType<? extends Fireball> type, LivingEntity shooter, Vec3 speed, Level level) {
        super(type, shooter, speed, level);
    }

    public void setGravityEnabled(boolean enabled) {
        this.gravityEnabled = enabled;
    }

    public void setIgniteOnImpact(int radius) {
        this.igniteRadius = radius;
    }

    @Override
    public boolean isNoGravity() {
        // Inverted because the flag means gravity on while this method answers whether gravity is
        // off; the default false therefore leaves the orb unaffected by gravity.
        return !this.gravityEnabled;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        // Damage is applied only on the server; the discard below runs on both sides.
        if (!this.level().isClientSide()) {
            Entity owner = this.getOwner();
            // Credits a living owner as the attacker; an owner that is missing or not living falls
            // back to magic damage.
            DamageSource source = owner instanceof LivingEntity living
                    ? this.damageSources().mobAttack(living)
                    : this.damageSources().magic();
            hitResult.getEntity().hurt(source, DAMAGE);
        }
        this.discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        super.onHitBlock(hitResult);
        // A radius of 0 still scatters fire; only negative values, such as the -1 default, turn it
        // off.
        if (this.igniteRadius >= 0 && this.level() instanceof ServerLevel sl) {
            // Uses the orb's own block position as the centre, not the block that was hit.
            scatterFire(sl, this.blockPosition(), this.igniteRadius);
        }
        this.discard();
    }

    private static void scatterFire(ServerLevel level, BlockPos center, int radius) {
        RandomSource rng = level.random;
        for (int dx = -radius; dx <= radius; dx++) {
            // Vertically the box runs from one block below the centre up to radius blocks above,
            // so radius 2 checks 5 by 4 by 5 = 100 positions and radius 0 checks only the centre
            // and the block under it.
            for (int dy = -1; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos p = center.offset(dx, dy, dz);
                    // Only empty positions can catch fire, each with a 40 percent chance.
                    if (!level.isEmptyBlock(p)) continue;
                    if (rng.nextFloat() < 0.4f) {
                        level.setBlockAndUpdate(p, Blocks.FIRE.defaultBlockState());
                    }
                }
            }
        }
    }

    /**
     * Both save hooks only hand on to the parent's, so gravityEnabled and igniteRadius go back to
     * their defaults after a reload.
     */
    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
    }
}
