// Stand-in for the host's net.minecraft.core.RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryAccess {
    public static final RegistryAccess BUILTIN = new RegistryAccess();

    /**
     * An unknown key gets an empty registry; the game throws.
     */
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return BuiltInRegistries.byKey(key); }
}
