// Stand-in for the host's net.minecraft.world.entity.ai.goal.FloatGoal (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

/** The stand-in's world has no water, so there is nothing to float in. */
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { setFlags(EnumSet.of(Flag.JUMP)); }

    @Override public boolean canUse() { return false; }
}
