// Stand-in for the host's net.minecraft.world.level.block.Block (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    private final boolean solid;
    private final BlockState defaultState;

    public Block(String name, boolean solid) { this.name = name; this.solid = solid; this.defaultState = new BlockState(this); }

    public BlockState defaultBlockState() { return defaultState; }
    public boolean isSolid() { return solid; }
    @Override public String toString() { return "Block{" + name + "}"; }
}
