// Stand-in for the host's net.neoforged.neoforge.network.registration.PayloadRegistrar (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    private static final Map<ResourceLocation, ClientPayload<?>> TO_CLIENT = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type.id(), new ClientPayload<>(codec, handler));
        return this;
    }

    /** The client-bound codec and handler registered for the id, or null. */
    public static ClientPayload<?> clientPayload(ResourceLocation id) { return TO_CLIENT.get(id); }

    public record ClientPayload<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { }
}
