// Stand-in for the host's net.minecraft.network.syncher.EntityDataAccessor (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
