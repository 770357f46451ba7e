// Stand-in for the host's net.minecraft.world.InteractionHand (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
