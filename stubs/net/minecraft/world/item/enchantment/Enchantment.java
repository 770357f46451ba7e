// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantment (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
