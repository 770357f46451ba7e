// Stand-in for the host's net.minecraft.world.entity.ai.goal.RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;

    public RandomStrollGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    public boolean canUse() { return mob.getTarget() == null && mob.getRandom().nextInt(120) == 0; }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    public void stop() { mob.getNavigation().stop(); }

    public void start() {
        // Picks a raw offset of up to 10 blocks per axis with no terrain check, unlike Minecraft,
        // which searches for a reachable position.
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(), mob.getZ() + mob.getRandom().nextInt(21) - 10, speed);
    }
}
