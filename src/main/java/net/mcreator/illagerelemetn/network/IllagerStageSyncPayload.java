package net.mcreator.illagerelemetn.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.illagerelemetn.entity.IllagerStageAttachment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server to client: the stage of one staged illager, which the client cannot get otherwise since
 * data attachments are not synced.
 */
public record IllagerStageSyncPayload(int entityId, int stage) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<IllagerStageSyncPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illager_stage_sync"));

    /**
     * entityId is the per-session network id from Entity.getId(), not the UUID; both fields are
     * VarInts.
     */
    public static final StreamCodec<ByteBuf, IllagerStageSyncPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, IllagerStageSyncPayload::entityId,
            ByteBufCodecs.VAR_INT, IllagerStageSyncPayload::stage,
            IllagerStageSyncPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Uses client-only classes, so it must only run on the client.
     */
    public static void handleData(IllagerStageSyncPayload payload, IPayloadContext context) {
        ClientLevel level = Minecraft.getInstance().level;
        // With no client world loaded, the update is dropped.
        if (level == null)
            return;
        // An entity the client does not know (yet) is skipped; tracking sends the stage again.
        Entity entity = level.getEntity(payload.entityId());
        if (entity != null)
            entity.setData(IllagerStageAttachment.ILLAGER_STAGE, payload.stage());
    }
}
