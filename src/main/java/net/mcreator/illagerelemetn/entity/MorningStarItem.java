/*
 * Registers the Morning Star as a plain item with 500 durability and lists it in the Combat
 * creative tab once registration has filled ITEM.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The Morning Star item: a plain item with 500 durability, listed in the Combat creative tab.
 */
@EventBusSubscriber
public class MorningStarItem {
	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "morning_star");
	public static Item ITEM;

	@SubscribeEvent
	public static void registerItem(RegisterEvent event) {
		// Giving the item durability also limits it to one per stack and lets it take up to 500
		// points of damage before breaking.
		event.register(Registries.ITEM, ID, () -> ITEM = new Item(new Item.Properties().durability(500)));
	}

	@SubscribeEvent
	public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// Before registration ITEM is null, so the tab is left unchanged.
		if (ITEM == null)
			return;
		if (event.getTabKey() == CreativeModeTabs.COMBAT)
			event.accept(ITEM);
	}
}
