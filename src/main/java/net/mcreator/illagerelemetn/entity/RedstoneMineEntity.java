/*
 * A small entity with no collision and no gravity that sits where it was placed. For its first 10
 * ticks it does nothing; after that, on every server tick, it looks for a living entity in a
 * slightly enlarged box around itself. If it finds one, it explodes with radius 2.5 and removes
 * itself. The type is built with noSave, and the entity keeps no synced or saved fields, which is
 * why its data methods are empty.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * A redstone mine. After a short arming delay it detonates when a living entity touches it.
 * Spawned by {@link RedstoneGolemEntity}.
 */
@EventBusSubscriber
public class RedstoneMineEntity extends Entity {
    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "redstone_mine");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    public static EntityType<RedstoneMineEntity> TYPE;

    /**
     * Explosion power handed to Level.explode.
     */
    private static final float EXPLOSION_RADIUS = 2.5F;
    /**
     * Half a second at 20 ticks per second before the mine can trigger, measured from tickCount.
     */
    private static final int ARM_DELAY_TICKS = 10;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(RedstoneMineEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.25F)
                    .clientTrackingRange(8)
                    .updateInterval(10)
                    .noSave()
                    .build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    public RedstoneMineEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Without physics or gravity the mine stays at the surface height the golem gave it.
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();

        // Triggering and exploding happen only on the server.
        if (this.level().isClientSide()) {
            return;
        }

        if (this.tickCount < ARM_DELAY_TICKS) {
            return;
        }

        // The box grows 0.15 horizontally and 0.3 vertically, so something standing on the
        // 0.25-tall mine is caught. Any living entity triggers it, the golem included.
        AABB triggerBox = this.getBoundingBox().inflate(0.15, 0.3, 0.15);
        if (!this.level().getEntitiesOfClass(LivingEntity.class, triggerBox, LivingEntity::isAlive).isEmpty()) {
            // With ExplosionInteraction NONE, blocks are left intact; the mine itself is passed as
            // the explosion source.
            this.level().explode(this, this.getX(), this.getY(), this.getZ(), EXPLOSION_RADIUS, Level.ExplosionInteraction.NONE);
            // Discarding right after the explosion means each mine detonates once.
            this.discard();
        }
    }

    /**
     * Nothing to read back, since noSave keeps mines out of saved chunks.
     */
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }
}
