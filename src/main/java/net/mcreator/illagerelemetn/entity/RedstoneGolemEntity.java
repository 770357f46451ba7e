/*
 * A raider mob that registers its own entity type and attributes through event-bus handlers and
 * fights with two goals. The mine goal runs when the target is within 16 blocks: it halts the
 * golem, raises a synced flag and runs a 94-tick countdown, scattering 14 mines around the golem
 * when the countdown reaches 60. The sweep goal cannot start while that flag is raised; it strikes
 * every living entity in a widened box around the golem. On the client, tick reads the same flag
 * to pick exactly one of four animation states. The countdown field mineAnimationTimeout is
 * shared: the mine goal sets it, decrements it and keeps running until it reaches zero.
 */
package net.mcreator.illagerelemetn.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Golem — summons stationary redstone mines around itself and makes sweep melee attacks.
 */
@EventBusSubscriber
public class RedstoneGolemEntity extends Raider {
    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "redstone_golem");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Assigned inside the registry supplier, so it stays null until entity registration has run.
     */
    public static EntityType<RedstoneGolemEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            // Hitbox 1.4 wide by 2.9 tall, client tracking range 10, position updates every 2
            // ticks.
            TYPE = EntityType.Builder.of(RedstoneGolemEntity::new, MobCategory.MONSTER).sized(1.4F, 2.9F).clientTrackingRange(10).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Guards against attribute creation running before the registry supplier has assigned
        // TYPE.
        if (TYPE != null) {
            event.put(TYPE, createAttributes().build());
        }
    }

    /**
     * Starts from the base monster attributes; a knockback resistance of 1.0 means hits do not
     * push the golem back.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 20.0)
                .add(Attributes.MAX_HEALTH, 100.0)
                .add(Attributes.ATTACK_DAMAGE, 12.0)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    /**
     * Synced from server to clients so the client-side tick can show the mine animation.
     */
    private static final EntityDataAccessor<Boolean> DATA_SUMMONING_MINES =
            SynchedEntityData.defineId(RedstoneGolemEntity.class, EntityDataSerializers.BOOLEAN);
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState mineAnimationState = new AnimationState();
    public final AnimationState celebrateAnimationState = new AnimationState();
    /**
     * Counts down from 94 while the mine goal runs; mines spawn when it reaches 60, which is the
     * goal's 35th tick.
     */
    private int mineAnimationTimeout = 0;

    public RedstoneGolemEntity(EntityType<? extends Raider> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The golem starts out not summoning.
        builder.define(DATA_SUMMONING_MINES, false);
    }

    public boolean isSummoningMines() {
        return this.entityData.get(DATA_SUMMONING_MINES);
    }

    private void setSummoningMines(boolean summoning) {
        this.entityData.set(DATA_SUMMONING_MINES, summoning);
    }

    public SoundEvent getCelebrateSound() {
        return SoundEvents.IRON_GOLEM_STEP;
    }

    /** No vanilla raid stat buffs — stats are fixed in {@link #createAttributes()}. */
    public void applyRaidBuffs(ServerLevel serverLevel, int wave, boolean unused) {
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
        SpawnGroupData result = super.finalizeSpawn(levelAccessor, difficulty, spawnType, spawnGroupData);
        // Clears the raider's can-join-raid flag once the superclass has finished spawn setup.
        this.setCanJoinRaid(false);
        return result;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // A lower number means higher priority: mine summoning (1) outranks the sweep (2). Because
        // it claims MOVE and LOOK, movement goals are held off while it runs.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new MinesSummonGoal());
        this.goalSelector.addGoal(2, new GolemSweepAttackGoal());
        this.goalSelector.addGoal(8, new RandomStrollGoal(this, 0.4));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        // The golem retaliates against whoever hurt it first, then targets the nearest player it
        // can see; true requires line of sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        // Animation states exist only on the client; the server only updates the synced flag.
        if (this.level().isClientSide()) {
            boolean celebrate = this.isCelebrating();
            boolean mine = this.isSummoningMines();
            this.celebrateAnimationState.animateWhen(celebrate, this.tickCount);
            // Exactly one state plays each tick: celebrating overrides mines, mines override
            // attack and idle, and a swing progress above zero chooses attack over idle.
            this.mineAnimationState.animateWhen(!celebrate && mine, this.tickCount);
            this.idleAnimationState.animateWhen(!celebrate && !mine && this.getAttackAnim(1.0F) <= 0.0F, this.tickCount);
            this.attackAnimationState.animateWhen(!celebrate && !mine && this.getAttackAnim(1.0F) > 0.0F, this.tickCount);
        }
    }

    protected SoundEvent getAmbientSound() {
        return SoundEvents.IRON_GOLEM_STEP;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.IRON_GOLEM_DEATH;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.IRON_GOLEM_HURT;
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
        this.playSound(ModSoundEvents.REDSTONE_GOLEM_STEP, 1.0F, 1.0F);
    }

    private void spawnMines() {
        // Mines are created only on the server.
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }
        // Nothing is spawned if the mine type has not been registered.
        if (RedstoneMineEntity.TYPE == null) {
            return;
        }

        int mineCount = 14;
        for (int i = 0; i < mineCount; i++) {
            double angle = this.random.nextDouble() * Math.PI * 2.0;
            // Distance falls between 1.5 and 5.5 blocks. Example: angle 0 and dist 3 place the
            // mine at golem X + 3 with unchanged Z.
            double dist = 1.5 + this.random.nextDouble() * 4.0;
            double x = this.getX() + Math.cos(angle) * dist;
            double z = this.getZ() + Math.sin(angle) * dist;
            // Only the column's x and z matter here; Y comes from the top motion-blocking block,
            // so each mine sits on the surface at its own spot.
            BlockPos ground = serverLevel.getHeightmapPos(
                    Heightmap.Types.MOTION_BLOCKING, BlockPos.containing(x, this.getY(), z));
            RedstoneMineEntity mine = new RedstoneMineEntity(RedstoneMineEntity.TYPE, serverLevel);
            // Exact fractional x and z are kept, so mines need not line up with block centres.
            mine.setPos(x, ground.getY(), z);
            serverLevel.addFreshEntity(mine);
        }

        // A null player means every nearby player hears the sound; a pitch of 0.7 lowers it.
        serverLevel.playSound(null, this.blockPosition(), ModSoundEvents.REDSTONE_GOLEM_ELECTRIC,
                this.getSoundSource(), 1.0F, 0.7F);
    }

    /** Short ground sweep — main melee attack. */
    private class GolemSweepAttackGoal extends MeleeAttackGoal {
        /**
         * Squared distance: a target closer than 1 block is not swept.
         */
        private static final double MIN_ATTACK_DISTANCE_SQR = 1.0;
        /**
         * Ticks until the next sweep; it only counts down while checkAndPerformAttack is being
         * called.
         */
        private int cooldown;

        GolemSweepAttackGoal() {
            // Speed modifier 1.0; true keeps the golem chasing a target it cannot currently see.
            super(RedstoneGolemEntity.this, 1.0, true);
        }

        @Override
        public boolean canUse() {
            // Stops the sweep from starting while mines are being summoned.
            return !RedstoneGolemEntity.this.isSummoningMines() && super.canUse();
        }

        /**
         * Overrides the parent's single-target hit with an area sweep around the golem.
         */
        protected void checkAndPerformAttack(LivingEntity target) {
            if (this.cooldown > 0) {
                this.cooldown--;
                return;
            }
            double dist = RedstoneGolemEntity.this.distanceToSqr(target);
            if (!RedstoneGolemEntity.this.isWithinMeleeAttackRange(target)
                    || !RedstoneGolemEntity.this.getSensing().hasLineOfSight(target)) {
                return;
            }
            if (dist < MIN_ATTACK_DISTANCE_SQR) {
                return;
            }
            // Roughly 26 ticks between sweeps, counted from this hit.
            this.cooldown = 26;
            RedstoneGolemEntity.this.swing(InteractionHand.MAIN_HAND);
            // The box is widened 1.5 blocks on each horizontal side and 0.5 vertically; every
            // living entity in it except the golem is hit, including other raiders.
            AABB sweepBox = RedstoneGolemEntity.this.getBoundingBox().inflate(1.5, 0.5, 1.5);
            // Damage is read from the attribute, 12 with the default attributes.
            double damage = RedstoneGolemEntity.this.getAttributeValue(Attributes.ATTACK_DAMAGE);
            for (LivingEntity nearby : RedstoneGolemEntity.this.level().getEntitiesOfClass(
                    LivingEntity.class, sweepBox, e -> e != RedstoneGolemEntity.this && e.isAlive())) {
                nearby.hurt(RedstoneGolemEntity.this.damageSources().mobAttack(RedstoneGolemEntity.this), (float) damage);
                // Passing the golem-minus-target vector pushes the target away from the golem, at
                // strength 0.9.
                double knockX = RedstoneGolemEntity.this.getX() - nearby.getX();
                double knockZ = RedstoneGolemEntity.this.getZ() - nearby.getZ();
                nearby.knockback(0.9, knockX, knockZ);
            }
        }
    }

    /** Stops, faces the target and summons mines around the golem when the target is within 16 blocks. */
    private class MinesSummonGoal extends Goal {
        /**
         * Polls left before the goal may start again; stop sets it to 200.
         */
        private int cooldown = 0;

        MinesSummonGoal() {
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Because the decrement happens inside canUse, the cooldown falls once per poll rather
         * than once per game tick.
         */
        public boolean canUse() {
            // Count the cooldown down while the goal is idle
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }
            LivingEntity target = RedstoneGolemEntity.this.getTarget();
            // 256 is 16 squared, so the target must be within 16 blocks.
            return target != null && target.isAlive()
                    && this.cooldown <= 0
                    && RedstoneGolemEntity.this.distanceToSqr(target) <= 256.0;
        }

        public boolean canContinueToUse() {
            // The goal keeps running until the countdown reaches zero, even if the target dies or
            // leaves.
            return RedstoneGolemEntity.this.mineAnimationTimeout > 0;
        }

        public void start() {
            RedstoneGolemEntity.this.setSummoningMines(true);
            RedstoneGolemEntity.this.mineAnimationTimeout = 94;
            // Stopping navigation, together with the MOVE flag, keeps the golem in place while it
            // summons.
            RedstoneGolemEntity.this.getNavigation().stop();
        }

        public void stop() {
            RedstoneGolemEntity.this.setSummoningMines(false);
            // stop is the one place that lowers the flag and starts the cooldown.
            this.cooldown = 200;
        }

        public void tick() {
            LivingEntity target = RedstoneGolemEntity.this.getTarget();
            if (target != null) {
                RedstoneGolemEntity.this.getLookControl().setLookAt(target);
            }

            // This check runs before the decrement, and the counter passes 60 once per cycle, so
            // one batch of mines spawns per summon.
            if (RedstoneGolemEntity.this.mineAnimationTimeout == 60) {
                RedstoneGolemEntity.this.spawnMines();
            }

            // Clamped at zero so canContinueToUse turns false on its next check.
            if (--RedstoneGolemEntity.this.mineAnimationTimeout <= 0) {
                RedstoneGolemEntity.this.mineAnimationTimeout = 0;
            }
            if (this.cooldown > 0) {
                this.cooldown--;
            }
        }
    }
}
