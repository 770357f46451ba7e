// Stand-in for the host's net.minecraft.world.level.ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public interface ServerLevelAccessor {
    RandomSource getRandom();
    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
}
