// Stand-in for the host's net.minecraft.world.level.ItemLike (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
