// Stand-in for the host's net.neoforged.neoforge.network.registration.PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

/**
 * Handlers go into one static map shared by every instance, unlike NeoForge, whose registrar
 * passes them to its network registry.
 */
public class PayloadRegistrar {
    private static final Map<ResourceLocation, ClientPayload<?>> TO_CLIENT = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type.id(), new ClientPayload<>(codec, handler));
        return this;
    }

    public static ClientPayload<?> clientPayload(ResourceLocation id) { return TO_CLIENT.get(id); }

    public record ClientPayload<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { }
}
