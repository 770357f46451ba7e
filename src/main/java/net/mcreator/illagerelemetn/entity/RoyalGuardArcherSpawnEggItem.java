/*
 * Registers a spawn egg item for the royal guard archer and adds it to the vanilla spawn-egg
 * creative tab. The entity type is passed as a supplier, so it is read when the egg is used rather
 * than when the item is built.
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
public class RoyalGuardArcherSpawnEggItem {
	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "royal_guard_archer_spawn_egg");
	/**
	 * Assigned inside the registry supplier; it stays null until item registration has run.
	 */
	public static DeferredSpawnEggItem ITEM;

	@SubscribeEvent
	public static void registerItem(RegisterEvent event) {
		event.register(Registries.ITEM, ID, () -> {
			// The two hex RGB values are the egg's base and spot colours.
			ITEM = new DeferredSpawnEggItem(() -> RoyalGuardArcherEntity.TYPE, 0x24293B, 0x922C20, new Item.Properties());
			return ITEM;
		});
	}

	@SubscribeEvent
	public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// The null check keeps an unregistered item out of the tab; no other tab receives the egg.
		if (ITEM != null && event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			event.accept(ITEM);
		}
	}
}
