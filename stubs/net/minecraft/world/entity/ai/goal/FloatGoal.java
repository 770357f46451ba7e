// Stand-in for the host's net.minecraft.world.entity.ai.goal.FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { setFlags(EnumSet.of(Flag.JUMP)); }

    /**
     * Always false here, unlike Minecraft, where it holds while the mob is in water or lava.
     */
    public boolean canUse() { return false; }
}
