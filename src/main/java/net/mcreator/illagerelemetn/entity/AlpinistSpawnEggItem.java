/*
 * Registers a spawn egg for the alpinist and adds it to the vanilla spawn egg creative tab.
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
public class AlpinistSpawnEggItem {

	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "alpinist_spawn_egg");

	public static DeferredSpawnEggItem ITEM;

	@SubscribeEvent
	public static void registerItem(RegisterEvent event) {
		event.register(Registries.ITEM, ID, () -> {
			// The entity type is passed as a supplier and not read here, because
			// AlpinistEntity.TYPE may still be unset while items are registered. The two hex
			// values are the egg colours.
			ITEM = new DeferredSpawnEggItem(() -> AlpinistEntity.TYPE, 0x4C311B, 0xA4AEAE, new Item.Properties());
			return ITEM;
		});
	}

	@SubscribeEvent
	public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// Skipped if the item was never registered.
		if (ITEM != null && event.getTabKey() == CreativeModeTabs.SPAWN_EGGS)
			event.accept(ITEM);
	}
}
