/*
 * Registers a spawn egg item for the boss and lists it in the spawn-egg creative tab. The egg gets
 * ArchillagerEntity.TYPE through a supplier rather than at item registration, when the type may
 * still be null, and the tab handler adds nothing if the item was never registered.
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
public class ArchillagerSpawnEggItem {

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "archillager_spawn_egg");
    public static DeferredSpawnEggItem ITEM;

    @SubscribeEvent
    public static void registerItem(RegisterEvent event) {
        event.register(Registries.ITEM, ID, () -> {
            ITEM = new DeferredSpawnEggItem(
                    () -> ArchillagerEntity.TYPE,
                    0x345E7, 0x8A9090,
                    new Item.Properties());
            return ITEM;
        });
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (ITEM != null && event.getTabKey() == CreativeModeTabs.SPAWN_EGGS)
            event.accept(ITEM);
    }
}
