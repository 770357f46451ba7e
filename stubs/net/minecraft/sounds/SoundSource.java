// Stand-in for the host's net.minecraft.sounds.SoundSource (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.sounds;

public enum SoundSource { MASTER, HOSTILE, NEUTRAL, PLAYERS, BLOCKS, AMBIENT }
