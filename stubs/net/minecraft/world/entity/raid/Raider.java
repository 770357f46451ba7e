// Stand-in for the host's net.minecraft.world.entity.raid.Raider (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.raid;

import javax.annotation.Nullable;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Raider extends Monster {
    private static final EntityDataAccessor<Boolean> IS_CELEBRATING = SynchedEntityData.defineId(Raider.class, EntityDataSerializers.BOOLEAN);
    @Nullable protected Raid raid;
    private int wave;
    private boolean canJoinRaid;

    protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IS_CELEBRATING, false);
    }

    /** Called by Raid.joinRaid on a raider it places; gives nothing by default. */
    public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}
    @Nullable public SoundEvent getCelebrateSound() { return null; }

    @Nullable public Raid getCurrentRaid() { return raid; }
    public void setCurrentRaid(@Nullable Raid raid) { this.raid = raid; }
    public boolean hasActiveRaid() { return raid != null && raid.isActive(); }
    public int getWave() { return wave; }
    public void setWave(int wave) { this.wave = wave; }
    public boolean canJoinRaid() { return canJoinRaid; }
    public void setCanJoinRaid(boolean canJoinRaid) { this.canJoinRaid = canJoinRaid; }
    public boolean isCelebrating() { return entityData.get(IS_CELEBRATING); }
    public void setCelebrating(boolean celebrating) { entityData.set(IS_CELEBRATING, celebrating); }

    @Nullable @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data) {
        setCanJoinRaid(true);
        return super.finalizeSpawn(level, difficulty, spawnType, data);
    }

    @Override
    public void die(DamageSource source) {
        if (raid != null) raid.removeFromRaid(this, false);
        super.die(source);
    }
}
