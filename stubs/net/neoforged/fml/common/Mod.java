// Stand-in for the host's net.neoforged.fml.common.Mod (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
