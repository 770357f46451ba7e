/*
 * Registers the Illusioner spawn egg and adds it to the spawn-egg creative tab; the tab handler
 * relies on the ITEM field set during registration.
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

/**
 * Spawn-egg item for the Illusioner.
 */
@EventBusSubscriber
public class IllusionerSpawnEggItem {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illusioner_spawn_egg");
    public static DeferredSpawnEggItem ITEM;

    @SubscribeEvent
    public static void registerItem(RegisterEvent event) {
        // Registration stores the built egg in ITEM; IllusionerEntity.TYPE is read lazily through
        // the lambda, and the hex values set the egg's base and spot colours.
        event.register(Registries.ITEM, ID, () -> ITEM = new DeferredSpawnEggItem(
                () -> IllusionerEntity.TYPE, 0x3E293C, 0x404444, new Item.Properties()));
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Skips the tab while ITEM is still null, before registration.
        if (ITEM == null)
            return;
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS)
            event.accept(ITEM);
    }
}
