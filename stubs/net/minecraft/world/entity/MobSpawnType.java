// Stand-in for the host's net.minecraft.world.entity.MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType { MOB_SUMMONED, EVENT, SPAWN_EGG, COMMAND }
