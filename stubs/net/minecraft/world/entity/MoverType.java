// Stand-in for the host's net.minecraft.world.entity.MoverType (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity;

public enum MoverType { SELF, PLAYER }
