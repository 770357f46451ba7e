// Stand-in for the host's net.minecraft.world.phys.HitResult (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.phys;

public abstract class HitResult {
}
