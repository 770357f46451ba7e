// Stand-in for the host's net.minecraft.world.entity.MobCategory (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
