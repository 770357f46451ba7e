/*
 * Registers the Iceologer spawn egg and adds it to the spawn-egg creative tab, which reads the
 * ITEM field that registration fills.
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
 * Spawn-egg item for the Iceologer.
 */
@EventBusSubscriber
public class IceologerSpawnEggItem {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "iceologer_spawn_egg");
    public static DeferredSpawnEggItem ITEM;

    @SubscribeEvent
    public static void registerItem(RegisterEvent event) {
        // The lambda defers reading IceologerEntity.TYPE until the egg needs the type; the two hex
        // values are the egg's base and spot colours.
        event.register(Registries.ITEM, ID, () -> ITEM = new DeferredSpawnEggItem(
                () -> IceologerEntity.TYPE, 0x002D96, 0x282B2B, new Item.Properties()));
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // ITEM is null until registration runs, so nothing is offered to the tab then.
        if (ITEM == null)
            return;
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS)
            event.accept(ITEM);
    }
}
