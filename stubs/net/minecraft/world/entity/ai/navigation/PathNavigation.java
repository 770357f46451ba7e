// Stand-in for the host's net.minecraft.world.entity.ai.navigation.PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;


public class PathNavigation {
    protected final Mob mob;
    @Nullable private Entity targetEntity;
    @Nullable private Vec3 targetPos;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(double x, double y, double z, double speed) {
        targetEntity = null;
        targetPos = new Vec3(x, y, z);
        speedModifier = speed;
        // Always true here, while Minecraft returns false when it finds no path.
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        speedModifier = speed;
        return true;
    }

    public void stop() {
        targetEntity = null;
        targetPos = null;
    }

    public boolean isDone() { return targetEntity == null && targetPos == null; }

    public void tick() {
        if (targetEntity != null && !targetEntity.isAlive()) stop();
        if (isDone()) return;
        Vec3 goal = targetEntity != null ? targetEntity.position() : targetPos;
        double stopAt = targetEntity != null ? (mob.getBbWidth() + targetEntity.getBbWidth()) / 2 + 0.25 : 0.05;
        double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ(), dist = Math.sqrt(dx * dx + dz * dz);
        if (dist <= stopAt) {
            if (targetEntity == null) stop();
            return;
        }
        double step = Math.min(dist - stopAt, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        mob.setYRot(yaw);
        mob.yBodyRot = yaw;
        // Walks straight at the goal with no pathfinding, unlike Minecraft, which follows computed
        // path nodes.
        mob.move(MoverType.SELF, new Vec3(dx / dist * step, 0, dz / dist * step));
        if (mob.horizontalCollision && mob.onGround())
            mob.setDeltaMovement(mob.getDeltaMovement().x, 0.42, mob.getDeltaMovement().z);
    }
}
