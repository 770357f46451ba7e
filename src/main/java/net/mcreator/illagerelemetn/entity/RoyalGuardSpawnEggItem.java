/*
 * Creates the royal guard spawn egg during item registration and lists it in the spawn-egg
 * creative tab. The registration supplier stores the new item in ITEM, which the tab handler
 * reads, so the egg appears only once registration has run.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class RoyalGuardSpawnEggItem {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "royal_guard_spawn_egg");
    public static DeferredSpawnEggItem ITEM;

    @SubscribeEvent
    public static void registerItem(RegisterEvent event) {
        // The entity type is wrapped in a supplier, so RoyalGuardEntity.TYPE is read later rather
        // than when the egg is built.
        event.register(Registries.ITEM, ID, () -> ITEM = new DeferredSpawnEggItem(() -> RoyalGuardEntity.TYPE, 0x343434, 0xFFC444, new Item.Properties()));
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (ITEM != null && event.getTabKey() == CreativeModeTabs.SPAWN_EGGS)
            event.accept(ITEM);
    }
}
