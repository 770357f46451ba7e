// Stand-in for the host's net.minecraft.world.entity.raid.Raid.
package net.minecraft.world.entity.raid;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;

public class Raid {
    private final ServerLevel level;
    private final BlockPos center;
    private final Set<Raider> raiders = new LinkedHashSet<>();
    private int groupsSpawned;

    public Raid(ServerLevel level, BlockPos center) {
        this.level = level;
        this.center = center;
    }

    public BlockPos getCenter() { return center; }
    public boolean hasFirstWaveSpawned() { return groupsSpawned > 0; }
    public Set<Raider> getAllRaiders() { return Set.copyOf(raiders); }

    public int spawnNextWave() {
        int wave = groupsSpawned + 1;
        // Minecraft sizes each wave by wave number and difficulty, while this stub spawns the same
        // three every wave.
        EntityType<?>[] group = { EntityType.VINDICATOR, EntityType.PILLAGER, EntityType.EVOKER };
        for (int i = 0; i < group.length; i++) {
            BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, center.offset(2 * i - 2, 0, 2));
            if (group[i].create(level) instanceof Raider raider) joinRaid(wave, raider, pos, false);
        }
        return groupsSpawned = wave;
    }

    public void joinRaid(int wave, Raider raider, @Nullable BlockPos pos, boolean isRecruited) {
        raiders.add(raider);
        raider.setCurrentRaid(this);
        raider.setWave(wave);
        raider.setCanJoinRaid(true);
        // isRecruited is ignored here, while Minecraft never places or spawns a recruited raider
        // in this method.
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
