/*
 * Declares two server-to-client payloads, camera shake and illager stage sync, each decoded with
 * its own stream codec and passed to its static handleData.
 */
package net.mcreator.illagerelemetn.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkRegister {

    /**
     * This method has no subscriber annotation, so it runs only if it is added as a listener on
     * the mod event bus.
     */
    public static void registerPayloads(final RegisterPayloadHandlersEvent event) {
        // Every payload below is registered under protocol version "1".
        final PayloadRegistrar registrar = event.registrar("1");

        // playToClient: 서버 -> 클라이언트
        registrar.playToClient(
                CameraShakePayload.TYPE,
                CameraShakePayload.STREAM_CODEC,
                (payload, context) -> {
                    CameraShakePayload.handleData(payload, context);
                }
        );

        registrar.playToClient(
                IllagerStageSyncPayload.TYPE,
                IllagerStageSyncPayload.STREAM_CODEC,
                (payload, context) -> {
                    IllagerStageSyncPayload.handleData(payload, context);
                }
        );
    }
}
