// Stand-in for the host's net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    @Nullable private final Entity causingEntity;

    /**
     * Keeps only the causing entity, whereas Minecraft also records a damage type and the direct
     * entity.
     */
    public DamageSource(@Nullable Entity causingEntity) { this.causingEntity = causingEntity; }

    @Nullable public Entity getEntity() { return causingEntity; }
}
