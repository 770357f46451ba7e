// Stand-in for the host's net.minecraft.world.item.CreativeModeTabs (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

    private CreativeModeTabs() {}

    /** Every tab key, in the order the loader builds their contents. */
    public static List<ResourceKey<CreativeModeTab>> keys() { return List.of(COMBAT, SPAWN_EGGS); }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
