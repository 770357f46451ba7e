package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The Iceologer's falling ice chunk. It hovers above its target and follows it for 40-60
 * ticks, then holds still for a 20-tick lock-on so the target has a chance to move, then
 * drops. On impact it damages the living entity it hits and applies slowness and weakness.
 */
@EventBusSubscriber
public class IceChunkEntity extends Entity {
    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "ice_chunk");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Assigned from inside the register supplier, so it stays null until the entity-type
     * RegisterEvent runs. Reading it earlier yields null.
     */
    public static EntityType<IceChunkEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> TYPE = EntityType.Builder.of(IceChunkEntity::new, MobCategory.MISC)
                .sized(2F, 2F).clientTrackingRange(8).updateInterval(4).noSave().build(ENTITY_ID.toString()));
    }

    // Three-phase descent: TRACKING (lerp toward the target while high up), LOCKED (brief
    // mid-air hover so the target has a beat to react), then FALLING (accelerating drop, dies on
    // ground contact or living-entity collision).
    private enum Phase { TRACKING, LOCKED, FALLING }

    /**
     * Blocks above the target's feet that the tracking lerp aims at.
     */
    private static final double HOVER_HEIGHT = 4.0;
    /**
     * Fraction of the remaining gap closed each tick. With a 10-block gap it moves 1.5 blocks,
     * then 1.275, so it eases in and never overshoots.
     */
    private static final double FOLLOW_SPEED = 0.15;
    // 20 ticks = 1 second between lock-in and drop.
    private static final int LOCK_TICKS = 20;
    // 2 hearts. Each ice chunk deals this on landing.
    private static final float IMPACT_DAMAGE = 4.0f;

    private Phase phase = Phase.TRACKING;
    // Randomized between 40 and 60 ticks per chunk so each one drops on a slightly different
    // schedule. The total time before the drop is tracking + LOCK_TICKS.
    private int trackingTicks;
    /**
     * Counts down from LOCK_TICKS. Because the check is post-decrement at zero, the hover lasts 21
     * ticks, not 20.
     */
    private int lockTicksLeft = LOCK_TICKS;
    /**
     * Not saved, so after any reload it is null and tracking ends on the next tick.
     */
    private LivingEntity target;

    public IceChunkEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Gravity stays off until FALLING, so TRACKING and LOCKED can hold a fixed height.
        this.noPhysics = false;
        this.setNoGravity(true);
        // Per-instance roll: 40 + up to 20 extra ticks = 40..60 tracking ticks (~2-3 seconds).
        this.trackingTicks = 40 + this.getRandom().nextInt(21);
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        // All phase logic runs on the server only. The client just shows the synced position.
        if (level().isClientSide())
            return;

        switch (phase) {
            case TRACKING -> tickTracking();
            case LOCKED -> tickLocked();
            case FALLING -> tickFalling();
        }
    }

    private void tickTracking() {
        if (target == null || !target.isAlive()) {
            // Target gone — straight to locked phase so we drop on whatever's below soon.
            phase = Phase.LOCKED;
            return;
        }
        // Lerp toward the target's current position + HOVER_HEIGHT. FOLLOW_SPEED tunes how
        // quickly this follows — 0.15 is responsive without snapping.
        double tx = Mth.lerp(FOLLOW_SPEED, this.getX(), target.getX());
        double ty = Mth.lerp(FOLLOW_SPEED, this.getY(), target.getY() + HOVER_HEIGHT);
        double tz = Mth.lerp(FOLLOW_SPEED, this.getZ(), target.getZ());
        this.setPos(tx, ty, tz);
        // Post-decrement allows the ticks while the counter is still at or above zero. A roll of
        // 40 therefore tracks for 41 ticks.
        if (trackingTicks-- <= 0)
            phase = Phase.LOCKED;
    }

    private void tickLocked() {
        // Hover in place for a beat — gives the target a chance to see and react. The chunk
        // holds its last position so it doesn't follow further drift.
        if (lockTicksLeft-- <= 0) {
            phase = Phase.FALLING;
            this.setNoGravity(false);
            // Seeds the drop speed. tickFalling adds -0.12 before moving, so the first tick moves
            // -0.22, the second -0.34, and so on.
            this.setDeltaMovement(0, -0.1, 0);
        }
    }

    private void tickFalling() {
        // Accelerate downward by a fixed step each tick.
        Vec3 motion = this.getDeltaMovement();
        // There is no terminal cap. After 10 falling ticks it moves about 1.3 blocks per tick.
        motion = motion.add(0, -0.12, 0);
        this.setDeltaMovement(motion);
        this.move(MoverType.SELF, motion);

        // Dies on ground contact or hitting a living entity. Damages the first one hit.
        AABB box = this.getBoundingBox().inflate(0.1);
        // Only the first match in the returned list gets hit. Iteration order decides which one
        // when several overlap.
        for (LivingEntity hit : level().getEntitiesOfClass(LivingEntity.class, box, LivingEntity::isAlive)) {
            applyImpact(hit);
            this.discard();
            return;
        }
        // A wall hit also ends the chunk, even in mid-air.
        if (this.onGround() || this.horizontalCollision) {
            this.discard();
            return;
        }
    }

    private void applyImpact(LivingEntity hit) {
        // A null owner means the damage is attributed to the chunk alone, not to the caster.
        hit.hurt(damageSources().mobProjectile(this, null), IMPACT_DAMAGE);
        // Amplifier 3 is Slowness IV, lasting 2.5 seconds. Weakness amplifier 1 is level II,
        // lasting 1.5 seconds.
        hit.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 3));
        hit.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1));
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Phase")) {
            // The ordinal indexes into values(), so reordering the Phase constants changes what
            // stored numbers mean. An out-of-range stored number throws.
            this.phase = Phase.values()[tag.getInt("Phase")];
        }
        // getInt returns 0 for a missing key, which makes the next tick switch phase at once.
        this.trackingTicks = tag.getInt("TrackingTicks");
        this.lockTicksLeft = tag.getInt("LockTicksLeft");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Stored as an ordinal, so it must stay in step with the read side's values() lookup.
        tag.putInt("Phase", phase.ordinal());
        tag.putInt("TrackingTicks", trackingTicks);
        tag.putInt("LockTicksLeft", lockTicksLeft);
    }
}
