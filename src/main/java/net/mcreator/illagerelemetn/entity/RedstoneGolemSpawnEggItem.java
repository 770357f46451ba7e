/*
 * Registers a spawn egg item for the golem and adds it to the vanilla spawn-egg creative tab. The
 * entity type is passed as a supplier, so it is read when the egg is used rather than when the
 * item is built.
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
public class RedstoneGolemSpawnEggItem {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "redstone_golem_spawn_egg");
    /**
     * Assigned inside the registry supplier; it stays null until item registration has run.
     */
    public static DeferredSpawnEggItem ITEM;

    @SubscribeEvent
    public static void registerItem(RegisterEvent event) {
        event.register(Registries.ITEM, ID, () -> {
            // The two hex RGB values are the egg's base and spot colours.
            ITEM = new DeferredSpawnEggItem(() -> RedstoneGolemEntity.TYPE, 0x56565C, 0xE3260C, new Item.Properties());
            return ITEM;
        });
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Adds the egg only once it has been registered, and only to the spawn-egg tab.
        if (ITEM != null && event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ITEM);
        }
    }
}
