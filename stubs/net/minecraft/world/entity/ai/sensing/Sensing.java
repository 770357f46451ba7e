// Stand-in for the host's net.minecraft.world.entity.ai.sensing.Sensing.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;

public class Sensing {
    /**
     * Always true; Minecraft checks for blocks in the way.
     */
    public boolean hasLineOfSight(Entity entity) { return true; }
}
