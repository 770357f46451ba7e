// Stand-in for the host's net.minecraft.world.entity.raid.Raid (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.raid;

import java.util.LinkedHashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Waves are numbered from 1; each is one Vindicator, one Pillager and one Evoker. When ticked, the first
 * wave comes WAVE_DELAY ticks after the start, each next one WAVE_DELAY ticks after the last one is gone.
 */
public class Raid {
    public static final int WAVE_DELAY = 300, MAX_WAVES = 7;
    private final ServerLevel level;
    private final BlockPos center;
    private final Set<Raider> raiders = new LinkedHashSet<>();
    private int groupsSpawned, cooldown = WAVE_DELAY;
    private boolean active = true;

    public Raid(ServerLevel level, BlockPos center) {
        this.level = level;
        this.center = center;
    }

    public BlockPos getCenter() { return center; }
    public boolean isActive() { return active; }
    public boolean hasFirstWaveSpawned() { return groupsSpawned > 0; }
    public Set<Raider> getAllRaiders() { return Set.copyOf(raiders); }

    public void tick() {
        raiders.removeIf(r -> !r.isAlive());
        if (!active || !raiders.isEmpty()) return;
        if (groupsSpawned >= MAX_WAVES) active = false;
        else if (--cooldown <= 0) spawnNextWave();
    }

    /** Spawns the next wave on the ground beside the centre; returns its number. */
    public int spawnNextWave() {
        int wave = groupsSpawned + 1;
        EntityType<?>[] group = { EntityType.VINDICATOR, EntityType.PILLAGER, EntityType.EVOKER };
        for (int i = 0; i < group.length; i++) {
            BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, center.offset(2 * i - 2, 0, 2));
            if (group[i].create(level) instanceof Raider raider) joinRaid(wave, raider, pos, false);
        }
        groupsSpawned = wave;
        cooldown = WAVE_DELAY;
        return wave;
    }

    /** Sets the raider's raid and wave; with a pos, places it there, finalizes it (EVENT), buffs it and adds it. */
    public void joinRaid(int wave, Raider raider, @Nullable BlockPos pos, boolean isRecruited) {
        raiders.add(raider);
        raider.setCurrentRaid(this);
        raider.setWave(wave);
        raider.setCanJoinRaid(true);
        if (pos == null) return;
        raider.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360f, 0f);
        raider.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.EVENT, null);
        raider.applyRaidBuffs(level, wave, false);
        level.addFreshEntity(raider);
    }

    public void removeFromRaid(Raider raider, boolean wanderedOff) {
        if (raiders.remove(raider)) raider.setCurrentRaid(null);
    }
}
