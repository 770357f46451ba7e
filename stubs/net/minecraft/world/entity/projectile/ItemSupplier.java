// Stand-in for the host's net.minecraft.world.entity.projectile.ItemSupplier (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
    ItemStack getItem();
}
