/*
 * Runs a large boss mob whose server-side step alternates between crawling at its target and
 * standing still for one timed attack. customServerAiStep counts phaseTicks and moves the synced
 * phase from CRAWL to the next entry of ATTACK_CYCLE and back again. The crawl goal only runs
 * during CRAWL, so movement stops while an attack plays. Partway through each attack phase the
 * matching action fires: a volley of arcing orbs, a cross-shaped area hit with camera shake for
 * nearby players, or two vindicators summoned beside the target. Each tick the client reads the
 * same synced phase to start and stop the animation states.
 */
package net.mcreator.illagerelemetn.entity;

import net.mcreator.illagerelemetn.network.CameraShakePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Phase two of the Archillager fight, spawned by {@link ArchillagerEntity#die}. While it has a
 * target it crawls at it, then runs one attack phase, then crawls again; the attack phases take
 * turns: mortar barrage, cross beam, Archie's summon.
 */
@EventBusSubscriber
public class HeartOfEnderEntity extends Monster {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "heart_of_ender");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Set by the registry supplier; registerAttributes skips its work while this is still null.
     */
    public static EntityType<HeartOfEnderEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(HeartOfEnderEntity::new, MobCategory.MONSTER).sized(2.5f, 6.5f)
                    .clientTrackingRange(10).updateInterval(2).fireImmune().build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        if (TYPE != null)
            event.put(TYPE, Monster.createMonsterAttributes()
                    .add(Attributes.MOVEMENT_SPEED, 0.25)
                    .add(Attributes.FOLLOW_RANGE, 40.0)
                    .add(Attributes.MAX_HEALTH, 300.0)
                    .add(Attributes.ARMOR, 10.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                    .build());
    }

    public enum AnimationPhase { CRAWL, MORTAR_BARRAGE, CROSS_BEAM, ARCH_VISAGE_SUMMON }

    /**
     * Sets the order of attacks. nextAttack indexes this array and wraps, so the phases go mortar,
     * beam, summon, mortar, and so on.
     */
    private static final AnimationPhase[] ATTACK_CYCLE = {
            AnimationPhase.MORTAR_BARRAGE, AnimationPhase.CROSS_BEAM, AnimationPhase.ARCH_VISAGE_SUMMON };
    /**
     * Holds an AnimationPhase ordinal so the client can pick its animation; reordering the enum
     * changes the meaning of existing values.
     */
    private static final EntityDataAccessor<Integer> DATA_PHASE =
            SynchedEntityData.defineId(HeartOfEnderEntity.class, EntityDataSerializers.INT);

    /**
     * phaseTicks starts at 0 and the switch happens at t >= limit, so a crawl spans 81 server
     * steps with a target and an attack phase spans 41.
     */
    private static final int CRAWL_TICKS = 80;
    private static final int ATTACK_PHASE_TICKS = 40;
    // Each attack phase strikes once, this many ticks in, so the client clip has time to wind up.
    private static final int ATTACK_ACTION_TICK = 20;
    private static final double MORTAR_SPEED = 0.5;
    private static final double BEAM_LENGTH = 16.0;
    private static final double BEAM_HALF_WIDTH = 1.0;
    private static final float BEAM_DAMAGE = 12.0f;
    private static final double SHAKE_RANGE = 32.0;

    /**
     * Used on the client only, started and stopped in tick from the synced phase; they are public
     * so rendering code can read them.
     */
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState beamsAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();

    // Server-side ticks in the current phase; they count only while there is a target.
    private int phaseTicks;
    /**
     * Index into ATTACK_CYCLE of the attack after the next crawl. It starts at 0, so the first
     * attack is the mortar barrage.
     */
    private int nextAttack;

    public HeartOfEnderEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_PHASE, AnimationPhase.CRAWL.ordinal());
    }

    public AnimationPhase getAnimationPhase() {
        // Decodes the synced ordinal and works on both sides.
        return AnimationPhase.values()[this.entityData.get(DATA_PHASE)];
    }

    /**
     * Called only from the server AI step. Resetting phaseTicks here makes every phase count from
     * 0, which the t == 0 and t == ATTACK_ACTION_TICK checks rely on.
     */
    private void setAnimationPhase(AnimationPhase phase) {
        this.entityData.set(DATA_PHASE, phase.ordinal());
        this.phaseTicks = 0;
    }

    @Override
    protected void registerGoals() {
        // At priority 0 it keeps the boss afloat in water, ahead of any movement goal.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new CrawlGoal());
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Retaliation comes first, then the nearest player; true means a player must be in line of
        // sight to be picked.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            // CRAWL has no state: the model drives its walk clip from limb swing.
            AnimationPhase phase = this.getAnimationPhase();
            // animateWhen starts a state on the tick its condition turns true and stops it when
            // the condition is false, so each state runs only while its phase is synced.
            this.attackAnimationState.animateWhen(phase == AnimationPhase.MORTAR_BARRAGE, this.tickCount);
            this.beamsAnimationState.animateWhen(phase == AnimationPhase.CROSS_BEAM, this.tickCount);
            this.idleAnimationState.animateWhen(phase == AnimationPhase.ARCH_VISAGE_SUMMON, this.tickCount);
        }
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        LivingEntity target = this.getTarget();
        // Without a target the cycle holds where it is.
        if (target == null || !target.isAlive())
            return;

        AnimationPhase phase = this.getAnimationPhase();
        // t is this step's tick within the phase, and the post-increment means the first step of a
        // phase sees 0.
        int t = this.phaseTicks++;
        if (phase == AnimationPhase.CRAWL) {
            // Plays the scoot sound once at the start of every crawl, including the very first
            // one, since phaseTicks starts at 0.
            if (t == 0)
                this.playSound(ModSoundEvents.HEART_OF_ENDER_SCOOT, 1.0f, 1.0f);
            if (t >= CRAWL_TICKS) {
                // setAnimationPhase resets phaseTicks, so the attack phase counts from 0 on the
                // next step.
                this.setAnimationPhase(ATTACK_CYCLE[this.nextAttack]);
                this.nextAttack = (this.nextAttack + 1) % ATTACK_CYCLE.length;
            }
            // No attack action runs during a crawl.
            return;
        }

        // Only one step per phase has t equal to 20, so each action fires once. If the target is
        // lost mid-phase the count holds, and it resumes later without repeating the action.
        if (t == ATTACK_ACTION_TICK && this.level() instanceof ServerLevel sl) {
            switch (phase) {
                case MORTAR_BARRAGE -> this.fireMortarBarrage(sl, target);
                case CROSS_BEAM -> this.fireCrossBeam(sl);
                case ARCH_VISAGE_SUMMON -> this.summonArchVisage(sl, target);
                default -> {
                }
            }
        }
        // Returns to CRAWL after the phase's 41st step, and the crawl goal can start again.
        if (t >= ATTACK_PHASE_TICKS)
            this.setAnimationPhase(AnimationPhase.CRAWL);
    }

    /** Three orbs lobbed at the target, 1.5 blocks apart, that fall and set fires where they land. */
    private void fireMortarBarrage(ServerLevel sl, LivingEntity target) {
        // Does nothing if the orb type was never registered.
        if (ArchillagerOrbEntity.TYPE == null) return;
        Vec3 from = this.getEyePosition();
        // For i = -1, 0 and 1 it aims at points 1.5 blocks apart along the world X axis around the
        // target's eyes, whichever side the boss stands on.
        for (int i = -1; i <= 1; i++) {
            Vec3 offset = target.getEyePosition().add(i * 1.5, 0, 0).subtract(from);
            ArchillagerOrbEntity orb = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, this, offset, sl);
            orb.setGravityEnabled(true);
            orb.setIgniteOnImpact(1);
            // Flight time from the horizontal distance; the upward part makes up for what gravity
            // takes over that many ticks, so the arc comes down on the aim point.
            double flight = Math.max(10.0, Math.ceil(Math.sqrt(offset.x * offset.x + offset.z * offset.z) / MORTAR_SPEED));
            // Example: a 12-block horizontal distance gives 12 / 0.5 = 24 ticks, so each tick
            // carries 1/24 of the offset plus an upward lift of gravity times 25 / 2. A target 3
            // blocks away gives 6 ticks, which is raised to the 10-tick minimum.
            orb.setDeltaMovement(offset.scale(1.0 / flight).add(0, orb.getGravity() * (flight + 1) / 2.0, 0));
            // Launches from the boss's eye position, the same point the offset was measured from.
            orb.setPos(from.x, from.y, from.z);
            sl.addFreshEntity(orb);
        }
    }

    /** Hurts every other living entity within a block of the four horizontal lines out from it. */
    private void fireCrossBeam(ServerLevel sl) {
        // The box query only narrows candidates to a 16-block square that reaches one block above
        // and below the boss; the plus-shaped test below picks which ones are hit.
        for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class,
                this.getBoundingBox().inflate(BEAM_LENGTH, 1.0, BEAM_LENGTH), e -> e != this && e.isAlive())) {
            double dx = Math.abs(e.getX() - this.getX());
            double dz = Math.abs(e.getZ() - this.getZ());
            // Uses entity centres. At dx 0.5 and dz 10 an entity lies on the north-south arm and
            // is hit; at dx 3 and dz 3 it sits between the arms and is not.
            if ((dx <= BEAM_HALF_WIDTH && dz <= BEAM_LENGTH) || (dz <= BEAM_HALF_WIDTH && dx <= BEAM_LENGTH))
                e.hurt(this.damageSources().mobAttack(this), BEAM_DAMAGE);
        }
        // Every player within 32 blocks gets the shake, whether hit or not; comparing squared
        // distances avoids a square root.
        for (ServerPlayer player : sl.players()) {
            if (player.distanceToSqr(this) <= SHAKE_RANGE * SHAKE_RANGE)
                PacketDistributor.sendToPlayer(player, new CameraShakePayload(3.0f, 20));
        }
    }

    private void summonArchVisage(ServerLevel sl, LivingEntity target) {
        // The vindicators appear two blocks east and west of the target's block, not near the
        // boss.
        this.playSound(ModSoundEvents.HEART_OF_ENDER_ARCHIE_VOICE, 1.0f, 1.0f);
        BlockPos center = target.blockPosition();
        this.spawnReinforcement(sl, EntityType.VINDICATOR, center.offset(2, 0, 0));
        this.spawnReinforcement(sl, EntityType.VINDICATOR, center.offset(-2, 0, 0));
    }

    private <T extends Mob> void spawnReinforcement(ServerLevel sl, EntityType<T> type, BlockPos pos) {
        // create may return null, and then nothing spawns.
        T mob = type.create(sl);
        if (mob == null) return;
        // MOTION_BLOCKING gives the top of the column, so under a roof or in a cave the mob lands
        // on top rather than at the target's height.
        BlockPos at = sl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
        // Centred on the block, with a random yaw.
        mob.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, this.random.nextFloat() * 360f, 0f);
        // Runs the type's normal spawn setup before the mob is added to the world.
        mob.finalizeSpawn(sl, sl.getCurrentDifficultyAt(at), MobSpawnType.MOB_SUMMONED, null);
        sl.addFreshEntity(mob);
    }

    @Override protected SoundEvent getAmbientSound() { return ModSoundEvents.HEART_OF_ENDER_IDLE; }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSoundEvents.HEART_OF_ENDER_HURT; }
    @Override protected SoundEvent getDeathSound() { return ModSoundEvents.HEART_OF_ENDER_DEATH; }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        this.playSound(ModSoundEvents.HEART_OF_ENDER_STEP, 1.0f, 1.0f);
    }

    /** Walks at the target during CRAWL only; it never strikes in melee. */
    private class CrawlGoal extends MeleeAttackGoal {
        /**
         * A speed modifier of 1.0 keeps the base movement speed, and true keeps chasing a target
         * that is out of sight.
         */
        CrawlGoal() {
            super(HeartOfEnderEntity.this, 1.0, true);
        }

        @Override
        public boolean canUse() {
            // Checking CRAWL in both methods makes the goal stop as soon as an attack phase
            // starts, and it can't resume until the phase is CRAWL again.
            return HeartOfEnderEntity.this.getAnimationPhase() == AnimationPhase.CRAWL && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return HeartOfEnderEntity.this.getAnimationPhase() == AnimationPhase.CRAWL && super.canContinueToUse();
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
        }
    }
}
