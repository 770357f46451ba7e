// Stand-in for the host's net.minecraft.network.protocol.common.custom.CustomPacketPayload (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) { }
}
