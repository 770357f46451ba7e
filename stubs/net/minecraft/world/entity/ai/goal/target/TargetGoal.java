// Stand-in for the host's net.minecraft.world.entity.ai.goal.target.TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    /**
     * The mustSee argument is ignored here, while in Minecraft it makes the goal drop a target it
     * has not seen for a while.
     */
    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    protected boolean canAttack(LivingEntity target) {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return target != null && target != mob && target.isAlive() && mob.distanceToSqr(target) <= range * range
                && !(target instanceof Player p && (p.isCreative() || p.isSpectator()));
    }

    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
        if (!canAttack(target)) return false;
        mob.setTarget(target);
        return true;
    }

    public void start() { mob.setTarget(targetMob); }

    public void stop() {
        mob.setTarget(null);
        targetMob = null;
    }
}
