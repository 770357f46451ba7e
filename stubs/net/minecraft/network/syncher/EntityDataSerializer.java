// Stand-in for the host's net.minecraft.network.syncher.EntityDataSerializer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
