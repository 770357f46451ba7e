/*
 * Carries a shake request from server to client and plays it by nudging the camera angles each
 * frame. handleData hands both values to ClientShake, whose static fields two client handlers
 * share. The tick handler counts the remaining ticks down, and the camera-angles handler adds
 * random yaw and pitch scaled by how many ticks remain. So the shake fades and stops by itself
 * once ticksLeft reaches zero.
 */
package net.mcreator.illagerelemetn.network;

import java.util.Random;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server to client: shake the camera with a strength in degrees for a number of client ticks.
 */
public record CameraShakePayload(float strength, int durationTicks) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<CameraShakePayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "camera_shake"));

    /**
     * Strength goes on the wire as a float and the duration as a var-int, in that order. Decoding
     * rebuilds the record through its canonical constructor.
     */
    public static final StreamCodec<ByteBuf, CameraShakePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, CameraShakePayload::strength,
            ByteBufCodecs.VAR_INT, CameraShakePayload::durationTicks,
            CameraShakePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleData(CameraShakePayload payload, IPayloadContext context) {
        ClientShake.start(payload.strength(), payload.durationTicks());
    }

    @EventBusSubscriber(Dist.CLIENT)
    public static class ClientShake {
        private static final Random RANDOM = new Random();
        private static float strength;
        private static int duration;
        private static int ticksLeft;

        static void start(float shakeStrength, int durationTicks) {
            // A new shake replaces one still running rather than adding to it.
            strength = shakeStrength;
            // A negative duration clamps to zero, which means no shake. It also keeps duration
            // positive whenever ticksLeft is, so the division in onCameraAngles never divides by
            // zero.
            duration = Math.max(0, durationTicks);
            ticksLeft = duration;
        }

        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // Counts down once per client tick, after the tick's work, and stops at zero.
            if (ticksLeft > 0)
                ticksLeft--;
        }

        @SubscribeEvent
        public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
            if (ticksLeft <= 0)
                return;
            // Linear fade: full strength on the first tick, nearly none on the last.
            float amount = strength * ticksLeft / duration;
            // Each offset is uniform in [-amount, amount) degrees. With strength 4 and duration 5,
            // the first tick allows up to 4 and the last up to 0.8. Every frame rendered within
            // one tick shares the same amount.
            event.setYaw(event.getYaw() + (RANDOM.nextFloat() * 2f - 1f) * amount);
            event.setPitch(event.getPitch() + (RANDOM.nextFloat() * 2f - 1f) * amount);
        }
    }
}
