/*
 * Defines a short-lived, motionless stone pillar mob and registers its entity type and attributes
 * through mod event subscribers. The type is built inside the registry supplier, which also stores
 * it in TYPE. The attribute handler reads TYPE afterwards, so the registry event has to come
 * first. The variant lives in synced entity data as an enum ordinal, so the client sees whether a
 * pillar is a wall or a bomb. Only the server counts the pillar's age: when time is up a bomb
 * explodes, plays its sound and is removed, while a wall just disappears.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * A stone pillar raised by {@link GeomancerEntity}. It has no goals and stands still. A WALL
 * pillar crumbles after its life; a BOMB pillar explodes after its fuse like a redstone mine.
 */
@EventBusSubscriber
public class GeomancerPillarEntity extends Mob {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "geomancer_pillar");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Filled in by the registry supplier and null until then, which is why registerAttributes
     * checks it.
     */
    public static EntityType<GeomancerPillarEntity> TYPE;

    /**
     * Stored by ordinal, so reordering or inserting constants changes what existing synced values
     * mean.
     */
    public enum Variant { WALL, BOMB }

    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.defineId(GeomancerPillarEntity.class, EntityDataSerializers.INT);
    /**
     * Both limits are compared against tickCount, the entity's age in ticks: at 20 ticks per
     * second, 100 ticks is five seconds and 30 ticks is a second and a half.
     */
    private static final int WALL_LIFE_TICKS = 100;
    private static final int BOMB_FUSE_TICKS = 30;
    private static final float EXPLOSION_RADIUS = 2.5F;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            // noSave: pillars only live a few seconds, so none is written to disk.
            TYPE = EntityType.Builder.of(GeomancerPillarEntity::new, MobCategory.MISC).sized(1.0f, 2.0f)
                    .clientTrackingRange(8).updateInterval(2).noSave().build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Skips the attribute registration instead of failing when the type was never built.
        if (TYPE != null)
            event.put(TYPE, Monster.createMonsterAttributes()
                    .add(Attributes.MAX_HEALTH, 20.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                    .build());
    }

    public GeomancerPillarEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every pillar starts as WALL, and callers switch it with setVariant after construction.
        builder.define(DATA_VARIANT, Variant.WALL.ordinal());
    }

    public Variant getVariant() {
        // Decodes the synced ordinal; a value outside the enum's range would throw
        // ArrayIndexOutOfBoundsException.
        return Variant.values()[this.entityData.get(DATA_VARIANT)];
    }

    public void setVariant(Variant variant) {
        this.entityData.set(DATA_VARIANT, variant.ordinal());
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server times the pillar out and explodes it.
        if (this.level().isClientSide())
            return;
        if (this.getVariant() == Variant.BOMB) {
            if (this.tickCount >= BOMB_FUSE_TICKS) {
                // Entities only: ExplosionInteraction.NONE leaves every block in place.
                this.level().explode(this, this.getX(), this.getY(), this.getZ(), EXPLOSION_RADIUS, Level.ExplosionInteraction.NONE);
                this.playSound(ModSoundEvents.GEOMANCER_BOMB, 1.0F, 1.0F);
                // Discarding right after the blast makes the explosion happen once, because the
                // removed entity no longer ticks.
                this.discard();
            }
        } else if (this.tickCount >= WALL_LIFE_TICKS) {
            this.discard();
        }
    }
}
