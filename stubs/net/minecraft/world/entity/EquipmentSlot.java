// Stand-in for the host's net.minecraft.world.entity.EquipmentSlot (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
