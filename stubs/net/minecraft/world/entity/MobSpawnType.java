// Stand-in for the host's net.minecraft.world.entity.MobSpawnType (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, MOB_SUMMONED, EVENT, SPAWN_EGG, COMMAND
}
