// Stand-in for the host's net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource magic() { return new DamageSource(null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
    /**
     * The projectile is dropped, so only the thrower survives as the causing entity; Minecraft
     * keeps the projectile as the direct entity.
     */
    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity thrower) { return new DamageSource(thrower); }
    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) { return new DamageSource(attacker); }
}
