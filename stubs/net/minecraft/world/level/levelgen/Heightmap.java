// Stand-in for the host's net.minecraft.world.level.levelgen.Heightmap (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING, WORLD_SURFACE }
}
