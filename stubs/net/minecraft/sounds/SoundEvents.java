// Stand-in for the host's net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent IRON_GOLEM_STEP = of("entity.iron_golem.step");
    public static final SoundEvent IRON_GOLEM_HURT = of("entity.iron_golem.hurt");
    public static final SoundEvent IRON_GOLEM_DEATH = of("entity.iron_golem.death");
    public static final SoundEvent EVOKER_CELEBRATE = of("entity.evoker.celebrate");
    public static final SoundEvent EVOKER_PREPARE_ATTACK = of("entity.evoker.prepare_attack");
    public static final SoundEvent GENERIC_EXPLODE = of("entity.generic.explode");
    public static final SoundEvent GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = of("entity.generic.death");

    /**
     * This stub's SoundEvent drops the location that the game's keeps, so these constants carry no
     * id.
     */
    private static SoundEvent of(String path) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path)); }
}
