// Stand-in for the host's net.minecraft.world.entity.ai.sensing.Sensing (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

/** The stand-in's world has nothing that blocks sight between entities. */
public class Sensing {
    public boolean hasLineOfSight(Entity entity) { return true; }
}
