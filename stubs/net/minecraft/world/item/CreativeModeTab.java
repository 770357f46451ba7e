// Stand-in for the host's net.minecraft.world.item.CreativeModeTab (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.item;

public class CreativeModeTab {
}
