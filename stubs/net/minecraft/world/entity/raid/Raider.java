// Stand-in for the host's net.minecraft.world.entity.raid.Raider.
package net.minecraft.world.entity.raid;

import javax.annotation.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public abstract class Raider extends Monster {
    private static final EntityDataAccessor<Boolean> IS_CELEBRATING = SynchedEntityData.defineId(Raider.class, EntityDataSerializers.BOOLEAN);
    @Nullable protected Raid raid;
    private int wave;
    private boolean canJoinRaid;

    protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IS_CELEBRATING, false);
    }

    /**
     * Empty here, and getCelebrateSound below returns null, while Minecraft declares both
     * abstract.
     */
    public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}
    @Nullable public SoundEvent getCelebrateSound() { return null; }

    @Nullable public Raid getCurrentRaid() { return raid; }
    public void setCurrentRaid(@Nullable Raid raid) { this.raid = raid; }
    public boolean hasActiveRaid() { return raid != null; }
    public int getWave() { return wave; }
    public void setWave(int wave) { this.wave = wave; }
    public boolean canJoinRaid() { return canJoinRaid; }
    public void setCanJoinRaid(boolean canJoinRaid) { this.canJoinRaid = canJoinRaid; }
    public boolean isCelebrating() { return entityData.get(IS_CELEBRATING); }
    public void setCelebrating(boolean celebrating) { entityData.set(IS_CELEBRATING, celebrating); }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data) {
        // Always true here, while Minecraft leaves it false for witches spawned naturally.
        setCanJoinRaid(true);
        return super.finalizeSpawn(level, difficulty, spawnType, data);
    }

    public void die(DamageSource source) {
        if (raid != null) raid.removeFromRaid(this, false);
        super.die(source);
    }
}
