// Stand-in for the host's net.minecraft.world.InteractionResult (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
