// Stand-in for the host's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> type;
    private final float distance, probability;
    private LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this(mob, type, distance, 0.02f); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance, float probability) {
        this.mob = mob;
        this.type = type;
        this.distance = distance;
        this.probability = probability;
        setFlags(EnumSet.of(Flag.LOOK));
    }

    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= probability) return false;
        // Unlike Minecraft, which looks at the mob's current attack target first when it has one,
        // this stub always picks the nearest living entity of the type.
        lookAt = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(distance, 3, distance), e -> e != mob && e.isAlive())
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return lookAt != null;
    }

    public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= distance * distance && lookTime > 0; }
    public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }

    public void tick() {
        mob.getLookControl().setLookAt(lookAt);
        lookTime--;
    }
}
