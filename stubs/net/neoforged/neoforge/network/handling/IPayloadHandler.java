// Stand-in for the host's net.neoforged.neoforge.network.handling.IPayloadHandler (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, IPayloadContext context);
}
