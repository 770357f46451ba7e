// Stand-in for the host's net.minecraft.world.damagesource.DamageSources (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource generic() { return new DamageSource("generic", null, null); }
    public DamageSource magic() { return new DamageSource("magic", null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity thrower) { return new DamageSource("mobProjectile", projectile, thrower); }
    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) { return new DamageSource("explosion", source, attacker); }
}
