// Stand-in for the host's net.minecraft.world.level.biome.Biome (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level.biome;

public class Biome {
}
