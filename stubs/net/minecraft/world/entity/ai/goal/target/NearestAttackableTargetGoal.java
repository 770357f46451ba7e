// Stand-in for the host's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> type;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        super(mob, mustSee);
        this.type = type;
    }

    public boolean canUse() {
        // Searches on every call, while Minecraft by default searches on only about one call in
        // ten, chosen at random.
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        targetMob = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range, 4, range), this::canAttack)
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return targetMob != null;
    }
}
