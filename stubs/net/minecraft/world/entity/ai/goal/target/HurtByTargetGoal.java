// Stand-in for the host's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob) { super(mob, true); }

    public boolean canUse() {
        // Minecraft acts only on a new hurt timestamp, while this stub compares against the
        // current target instead.
        targetMob = mob.getLastHurtByMob();
        return targetMob != mob.getTarget() && canAttack(targetMob);
    }
}
