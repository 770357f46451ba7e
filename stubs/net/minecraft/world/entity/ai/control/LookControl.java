// Stand-in for the host's net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import javax.annotation.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;


public class LookControl {
    private final Mob mob;
    @Nullable private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }

    public void setLookAt(Entity entity) { setLookAt(entity.getX(), entity.getEyeY(), entity.getZ()); }
    public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }

    public void tick() {
        if (wanted == null) return;
        double dx = wanted.x - mob.getX(), dy = wanted.y - mob.getEyeY(), dz = wanted.z - mob.getZ();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        // This stub snaps body yaw, head yaw and pitch to the target in one tick, while
        // Minecraft's look control turns only the head and pitch, a limited step per tick.
        mob.setYRot(yaw);
        mob.yHeadRot = yaw;
        mob.yBodyRot = yaw;
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        wanted = null;
    }
}
