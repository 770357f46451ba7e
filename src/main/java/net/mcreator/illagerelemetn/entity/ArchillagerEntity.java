/*
 * Defines a boss illager that registers its own entity type and attributes through event handlers,
 * then runs one of two modes chosen by a synced flag. In normal mode the goal selector drives
 * three custom actions: a close-range teleport that fires a volley on arrival, a periodic
 * three-orb blast, and a rarely repeated summon that picks one of three reinforcement patterns.
 * The server AI step separately pulses a buff aura and counts down the teleport cooldown. In
 * announcer mode the goals are stripped and the server step discards the entity after a fixed tick
 * count. The client tick reads the synced flag and the current spell to start exactly one
 * animation, and death spawns a follow-up entity at most once.
 */
package net.mcreator.illagerelemetn.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Archillager boss.
 *
 * <p>Built on top of {@link SpellcasterIllager} (the vanilla Evoker logic), extended with
 * its own AI goals, a phase transition to {@link HeartOfEnderEntity} on death,
 * and a raid-announcer state.</p>
 */
@EventBusSubscriber
public class ArchillagerEntity extends SpellcasterIllager {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "archillager");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Set only inside the registration supplier, so it stays null until entity registration runs;
     * the attribute handler and the spawn egg read it afterwards.
     */
    public static EntityType<ArchillagerEntity> TYPE;

    /**
     * Counts down once per server AI step and starts at zero, so the very first step already fires
     * an aura pulse and resets it to AURA_INTERVAL.
     */
    private int auraTimer;
    /**
     * Ticks left before the teleport goal may run again; it is set to 60 when the goal starts and
     * lowered by one per server AI step, which is about 3 seconds at 20 ticks per second.
     */
    private int teleportCooldown;
    /**
     * Guards die so the follow-up entity is spawned at most once for this instance, even if die
     * runs again.
     */
    private boolean spawnedPhaseTwo;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(ArchillagerEntity::new, MobCategory.MISC)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(10)
                    .updateInterval(2)
                    .fireImmune()
                    .build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Skips the put if the type was never built, since the attribute map needs a non-null type
        // as its key.
        if (TYPE != null)
            event.put(TYPE, createAttributes().build());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.35)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.MAX_HEALTH, 250.0)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8);
    }

    // -----------------------------------------------------------------
    // Raid-announcer mode: the announcer plays a theme, then disappears.
    // -----------------------------------------------------------------

    private static final EntityDataAccessor<Boolean> DATA_RAID_ANNOUNCER =
            SynchedEntityData.defineId(ArchillagerEntity.class, EntityDataSerializers.BOOLEAN);
    private static final int ANNOUNCER_VANISH_TICKS = 89; // ticks before the announcer disappears
    /**
     * Server-side count of AI steps spent in announcer mode; it is not written to the save, so a
     * reloaded announcer starts its 89-tick countdown from zero.
     */
    private int announcerTicks;

    /**
     * Client-side animation states; tick keeps at most one of them running and stops the others on
     * each tick.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState summonAnimationState = new AnimationState();
    public final AnimationState announcerAnimationState = new AnimationState();

    public boolean wasWalking;

    public ArchillagerEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Defaults to false, so a freshly created entity is a normal boss; the value is synced so
        // the client tick can pick the announcer animation.
        builder.define(DATA_RAID_ANNOUNCER, false);
    }

    // -------- Raid announcer mode --------------------------------------

    /**
     * Puts this Archillager into the "announcer" state: strips its goals so it
     * can never attack or cast, leaves it invulnerable, and plays its theme.
     */
    public void convertToRaidAnnouncer() {
        // Set first, so clients switch to the announcer animation and the server AI step begins
        // its vanish countdown.
        this.entityData.set(DATA_RAID_ANNOUNCER, true);
        // Clearing both selectors removes the casting, teleport and summon goals as well as all
        // targeting, so no new target is acquired; only a float goal is put back so it keeps
        // rising in water.
        this.goalSelector.removeAllGoals(g -> true);
        this.targetSelector.removeAllGoals(g -> true);
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Drops any target already held, because removing the target goals does not clear it.
        this.setTarget(null);
        this.setInvulnerable(true);
        this.playSound(ModSoundEvents.ARCHILLAGER_THEME, 1.0f, 1.0f);
    }

    public boolean isRaidAnnouncer() {
        return this.entityData.get(DATA_RAID_ANNOUNCER);
    }

    public boolean isCastingSummon() {
        // True only while the summon goal's spell is active; the energy blast casts FANGS, so it
        // never counts here and shows the attack animation instead.
        return this.isCastingSpell() && this.getCurrentSpell() == IllagerSpell.SUMMON_VEX;
    }

    // -------- Boss behaviour --------------------------------------

    @Override
    public void tick() {
        super.tick();

        // Animation states only matter on the client; the server skips this block.
        if (this.level().isClientSide()) {
            boolean announcer = this.isRaidAnnouncer();
            boolean summoning = this.isCastingSummon();
            // Counts any other spell or a melee swing in progress as an attack; for example,
            // casting FANGS gives summoning false and attacking true, so only the attack state
            // runs.
            boolean attacking = !summoning && (this.isCastingSpell() || this.getAttackAnim(1f) > 0f);

            // Priority: announcer > summon > attack > idle
            this.announcerAnimationState.animateWhen(announcer, this.tickCount);
            this.summonAnimationState.animateWhen(!announcer && summoning, this.tickCount);
            this.attackAnimationState.animateWhen(!announcer && attacking,  this.tickCount);
            this.idleAnimationState.animateWhen(!announcer && !summoning && !attacking, this.tickCount);
        }
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();

        // An announcer only counts ticks: on its 89th AI step announcerTicks reaches
        // ANNOUNCER_VANISH_TICKS and it is discarded, and the early return keeps it from pulsing
        // the aura or touching the cooldown.
        if (this.isRaidAnnouncer()) {
            if (++this.announcerTicks >= ANNOUNCER_VANISH_TICKS)
                this.discard();
            return;
        }

        if (this.teleportCooldown > 0) this.teleportCooldown--;

        // Aura: periodically strengthen nearby mobs
        if (--this.auraTimer <= 0) {
            // Reset before pulsing; with an interval of 100 ticks and effects lasting 140, mobs
            // that stay in range are refreshed before their buffs run out.
            this.auraTimer = AURA_INTERVAL;
            if (this.level() instanceof ServerLevel sl)
                pulseEnhanceAura(sl);
        }
    }

    private static final int AURA_INTERVAL = 100;
    private static final int AURA_RADIUS = 11;
    private static final int AURA_MAX_TARGETS = 5;

    private void pulseEnhanceAura(ServerLevel level) {
        // Inflating by 11 grows the box 11 blocks on every side, so the search covers a cube
        // around the boss rather than a sphere.
        AABB box = this.getBoundingBox().inflate(AURA_RADIUS);
        List<Mob> nearby = level.getEntitiesOfClass(Mob.class, box, mob ->
                mob != this && mob.isAlive()
                && (mob instanceof Raider || mob instanceof Monster));

        int buffed = 0;
        for (Mob mob : nearby) {
            // At most five mobs are buffed per pulse, taken in the order the level returns them;
            // with eight eligible mobs nearby, the first five get the effects and the other three
            // get none.
            if (buffed >= AURA_MAX_TARGETS) break;
            // Each effect lasts 140 ticks at amplifier 1 (level II), is not ambient and shows
            // particles.
            mob.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 140, 1, false, true));
            mob.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 140, 1, false, true));
            mob.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 140, 1, false, true));
            buffed++;
        }
    }

    @Override
    protected void registerGoals() {
        // The parent's goals are kept and the ones below are added after them; lower priority
        // numbers win when goals compete for the same flags.
        super.registerGoals();

        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Keeps the boss still and facing its target while any of its spells is being cast.
        this.goalSelector.addGoal(1, new SpellcasterIllager.SpellcasterCastingSpellGoal(this));
        this.goalSelector.addGoal(2, new ArchillagerTeleportGoal());
        this.goalSelector.addGoal(3, new ArchillagerEnergyBlastGoal());
        this.goalSelector.addGoal(4, new ArchillagerSummonGoal());
        this.goalSelector.addGoal(8, new RandomStrollGoal(this, 0.5));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 8.0f, 1.0f));
        this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true argument makes this goal pick only players the boss can see.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /** No raid buffs are applied. */
    @Override
    public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {
    }

    // -------- Sounds overrides --------------------------------------

    @Override
    public SoundEvent getCelebrateSound() {
        return SoundEvents.EVOKER_CELEBRATE;
    }

    @Override
    protected SoundEvent getCastingSoundEvent() {
        return ModSoundEvents.ARCHILLAGER_SPELL;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSoundEvents.ARCHILLAGER_IDLE;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSoundEvents.ARCHILLAGER_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSoundEvents.ARCHILLAGER_HURT;
    }

    // -------- Persistence / lifecycle --------------------------------------

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType reason, SpawnGroupData spawnData) {
        SpawnGroupData res = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // Applied after the parent's setup so that this boss does not join raids.
        this.setCanJoinRaid(false);
        return res;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Saves the synced announcer flag, the only state this class adds to the save data.
        tag.putBoolean("RaidAnnouncer", this.isRaidAnnouncer());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing key reads as false, so saves without it load as a normal boss; when true, the
        // conversion runs again because goals are not stored in the save and must be stripped
        // anew.
        if (tag.getBoolean("RaidAnnouncer"))
            this.convertToRaidAnnouncer();
    }

    @Override
    public void die(DamageSource source) {
        // The heart is spawned only on the server, only once, and only if its type was registered;
        // otherwise the boss simply dies.
        if (!this.spawnedPhaseTwo && this.level() instanceof ServerLevel sl && HeartOfEnderEntity.TYPE != null) {
            this.spawnedPhaseTwo = true;
            HeartOfEnderEntity heart = new HeartOfEnderEntity(HeartOfEnderEntity.TYPE, sl);
            // Placed at the boss's feet with the boss's yaw and a level pitch.
            heart.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0f);
            sl.addFreshEntity(heart);
            sl.playSound(null, this.blockPosition(),
                    ModSoundEvents.HEART_OF_ENDER_CONVERT,
                    this.getSoundSource(), 1.0f, 1.0f);
        }
        // Runs after the spawn, so the heart is already in the level when the normal death
        // handling starts.
        super.die(source);
    }

    // -------- Internal goals & helpers --------------------------------------

    private void fireEnergyBlastVolley(LivingEntity target) {
        // Returns without firing on the client or when the orb type is not registered.
        if (!(this.level() instanceof ServerLevel sl) || ArchillagerOrbEntity.TYPE == null) return;

        Vec3 eye = this.getEyePosition();
        // Unit vector from the boss's eyes to the target's eyes; each orb's motion is this vector
        // turned about the vertical axis and scaled to 0.6.
        Vec3 toTarget = target.getEyePosition().subtract(eye).normalize();
        // Three orbs in a fan: one straight at the target and one 20 degrees to each side.
        float[] yawOffsets = { -20f, 0f, 20f };
        for (float yaw : yawOffsets) {
            Vec3 dir = toTarget.yRot((float) Math.toRadians(yaw));
            // Passing this boss as shooter makes it the orb's owner, which the orb uses to credit
            // its hit damage to this mob.
            ArchillagerOrbEntity orb = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, this, dir.scale(0.6), sl);
            // All three orbs start at the eye position, so only their directions differ.
            orb.setPos(eye.x, eye.y, eye.z);
            sl.addFreshEntity(orb);
        }

        this.playSound(ModSoundEvents.ARCHILLAGER_SPELL, 1.0f, 1.2f);
    }

    /** Spawns a ring of 5 Vindicators around the target. */
    private void spawnCircleOfVindicators(ServerLevel sl, BlockPos center) {
        int count = 5;
        for (int i = 0; i < count; i++) {
            // Five points 72 degrees apart on a radius-4 circle, rounded to whole blocks: i=0
            // gives offset (4, 0), i=1 gives (1, 4) and i=2 gives (-3, 2).
            double angle = (Math.PI * 2 / count) * i;
            // The y offset is 0, but spawnReinforcement replaces the height with the surface
            // height of each column.
            BlockPos pos = center.offset((int) Math.round(Math.cos(angle) * 4), 0, (int) Math.round(Math.sin(angle) * 4));
            spawnReinforcement(sl, EntityType.VINDICATOR, pos);
        }
    }

    /** Spawns a line of 6 Pillagers offset from the target. */
    private void spawnLineOfPillagers(ServerLevel sl, BlockPos center) {
        int count = 6;
        for (int i = 0; i < count; i++) {
            // With count 6 the x offsets run from -3 to 2, and every pillager sits 5 blocks toward
            // positive z from the target.
            BlockPos pos = center.offset(-count / 2 + i, 0, 5);
            spawnReinforcement(sl, EntityType.PILLAGER, pos);
        }
    }

    /** Single: one Redstone Golem. */
    private void spawnSingleGolem(ServerLevel sl, BlockPos center) {
        if (RedstoneGolemEntity.TYPE == null) return;
        RedstoneGolemEntity golem = new RedstoneGolemEntity(RedstoneGolemEntity.TYPE, sl);
        // Moves the spawn point onto the highest motion-blocking block in the target's column.
        BlockPos pos = sl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, center);
        golem.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        // Finalized as a summoned mob with no group data before it is added to the level.
        golem.finalizeSpawn(sl, sl.getCurrentDifficultyAt(pos), MobSpawnType.MOB_SUMMONED, null);
        sl.addFreshEntity(golem);
    }

    private <T extends Mob> void spawnReinforcement(ServerLevel sl, EntityType<T> type, BlockPos pos) {
        // create can yield null, in which case this reinforcement is skipped without any further
        // action.
        T mob = type.create(sl);
        if (mob == null) return;
        // Only the x and z of pos matter here; the y becomes the surface height of that column.
        BlockPos at = sl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
        // Centred in the block and given a random facing.
        mob.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, this.random.nextFloat() * 360f, 0f);
        mob.finalizeSpawn(sl, sl.getCurrentDifficultyAt(at), MobSpawnType.MOB_SUMMONED, null);
        sl.addFreshEntity(mob);
    }

    // -------- Custom goals --------------------------------------

    private class ArchillagerTeleportGoal extends Goal {
        ArchillagerTeleportGoal() {
            this.setFlags(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = ArchillagerEntity.this.getTarget();
            // 16.0 is a squared distance, so this fires only when the target is closer than 4
            // blocks.
            return target != null
                && target.isAlive()
                && ArchillagerEntity.this.teleportCooldown <= 0
                && ArchillagerEntity.this.distanceToSqr(target) < 16.0;
        }

        @Override
        public boolean canContinueToUse() {
            // Always false, so the goal ends right after start and does all of its work there.
            return false;
        }

        @Override
        public void start() {
            // Set before any attempt, so the 60-tick cooldown applies even when all 16 tries fail.
            ArchillagerEntity.this.teleportCooldown = 60;
            LivingEntity target = ArchillagerEntity.this.getTarget();
            if (target == null) return;
            for (int i = 0; i < 16; i++) {
                double angle = ArchillagerEntity.this.random.nextDouble() * Math.PI * 2;
                // Candidate point 8 to 12 blocks from the target in a random direction, at the
                // target's height.
                double dist  = 8.0 + ArchillagerEntity.this.random.nextDouble() * 4.0;
                double tx = target.getX() + Math.cos(angle) * dist;
                double tz = target.getZ() + Math.sin(angle) * dist;
                // randomTeleport rejects points without valid ground or space; on the first
                // success the boss fires at the target from its new spot and stops trying.
                if (ArchillagerEntity.this.randomTeleport(tx, target.getY(), tz, true)) {
                    ArchillagerEntity.this.fireEnergyBlastVolley(target);
                    break;
                }
            }
        }
    }

    /**
     * Three-orb ranged attack run on the spellcaster timing: 10 ticks of warmup, 15 ticks in the
     * casting state and at least 50 ticks between starts.
     */
    private class ArchillagerEnergyBlastGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        private ArchillagerEnergyBlastGoal() {}

        @Override
        protected void performSpellCasting() {
            LivingEntity target = ArchillagerEntity.this.getTarget();
            // Checks the target again because it may have been lost during the warmup.
            if (target != null) ArchillagerEntity.this.fireEnergyBlastVolley(target);
        }

        @Override protected int getCastWarmupTime() { return 10; }
        @Override protected int getCastingTime()    { return 15; }
        @Override protected int getCastingInterval(){ return 50; }

        @Override
        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.EVOKER_PREPARE_ATTACK;
        }

        @Override
        protected IllagerSpell getSpell() {
            // The spell value only tags the casting state; FANGS keeps isCastingSummon false so
            // the client plays the attack animation, and no fangs are created here.
            return IllagerSpell.FANGS;
        }
    }

    /**
     * Summon cast with 20 ticks of warmup, 30 ticks of casting and at least 600 ticks (30 seconds)
     * between starts.
     */
    private class ArchillagerSummonGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        private ArchillagerSummonGoal() {}

        @Override
        protected void performSpellCasting() {
            LivingEntity target = ArchillagerEntity.this.getTarget();
            if (!(ArchillagerEntity.this.level() instanceof ServerLevel sl) || target == null) return;
            BlockPos center = target.blockPosition();
            // Each pattern has a one-in-three chance: 0 gives the vindicator circle, 1 the
            // pillager line and 2 the golem.
            int choice = ArchillagerEntity.this.random.nextInt(3);
            if      (choice == 0) ArchillagerEntity.this.spawnCircleOfVindicators(sl, center);
            else if (choice == 1) ArchillagerEntity.this.spawnLineOfPillagers(sl, center);
            else                  ArchillagerEntity.this.spawnSingleGolem(sl, center);
        }

        @Override protected int getCastWarmupTime() { return 20; }
        @Override protected int getCastingTime()    { return 30; }
        @Override protected int getCastingInterval(){ return 600; }

        @Override
        protected SoundEvent getSpellPrepareSound() {
            return ModSoundEvents.ARCHILLAGER_SUMMON;
        }

        @Override
        protected IllagerSpell getSpell() {
            // SUMMON_VEX is what isCastingSummon tests for, so this cast drives the summon
            // animation; performSpellCasting spawns no vexes.
            return IllagerSpell.SUMMON_VEX;
        }
    }
}
