package net.mcreator.illagerelemetn.entity;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Per-illager stage storage. Set on Vindicators and Pillagers by the events in
 * {@link IllagerStageEvents}, which also apply the multipliers. Default = 1 (vanilla
 * baseline) so the client has a sensible value before the server's sync payload, which is
 * sent when the stage is rolled and when a player starts tracking the illager.
 */
@EventBusSubscriber
public class IllagerStageAttachment {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illager_stage");
    /**
     * Filled during attachment-type registration. Any setData or getData before that would hit
     * null.
     */
    public static AttachmentType<Integer> ILLAGER_STAGE;

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, ID,
                () -> ILLAGER_STAGE = AttachmentType.<Integer>builder(() -> 1).serialize(Codec.intRange(1, 3)).build());
    }
}
