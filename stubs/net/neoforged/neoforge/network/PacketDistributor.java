// Stand-in for the host's net.neoforged.neoforge.network.PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import java.util.concurrent.*;
import javax.annotation.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        check(payload);
        deliver(player, payload);
    }

    public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
        check(payload);
        if (entity.level() instanceof ServerLevel level)
            for (ServerPlayer p : level.players()) if (p.isTracking(entity)) deliver(p, payload);
    }

    public static void sendToPlayersNear(ServerLevel level, @Nullable ServerPlayer excluded, double x, double y, double z, double radius, CustomPacketPayload payload) {
        check(payload);
        for (ServerPlayer p : level.players())
            if (p != excluded && p.distanceToSqr(x, y, z) < radius * radius) deliver(p, payload);
    }

    private static PayloadRegistrar.ClientPayload<?> check(CustomPacketPayload payload) {
        PayloadRegistrar.ClientPayload<?> reg = PayloadRegistrar.clientPayload(payload.type().id());
        if (reg == null) throw new IllegalStateException("Unregistered payload " + payload.type().id() + ": the host refuses it");
        return reg;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(ServerPlayer player, CustomPacketPayload payload) {
        Player client = Minecraft.getInstance().player;
        // Reaches only the local client player with that id, encoding and decoding in place rather
        // than over the network.
        if (client == null || client.getId() != player.getId()) return;
        PayloadRegistrar.ClientPayload reg = check(payload);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        reg.codec().encode(buf, payload);
        reg.handler().accept(reg.codec().decode(buf), new IPayloadContext() {
            public Player player() { return client; }
            // Runs the task at once; NeoForge queues it on the main thread.
            public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
        });
    }
}
