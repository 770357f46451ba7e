// Stand-in for the host's net.minecraft.world.level.block.Blocks (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("minecraft:air", false);
    public static final Block STONE = new Block("minecraft:stone", true);
    public static final Block FIRE = new Block("minecraft:fire", false);
}
