// Stand-in for the host's net.minecraft.sounds.SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvent {
    /**
     * Ignores the location, unlike the real factory, which keeps it.
     */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(); }
}
