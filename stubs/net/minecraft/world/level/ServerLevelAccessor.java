// Stand-in for the host's net.minecraft.world.level.ServerLevelAccessor (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;

public interface ServerLevelAccessor {
    ServerLevel getLevel();

    RandomSource getRandom();

    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
}
