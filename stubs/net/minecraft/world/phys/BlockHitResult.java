// Stand-in for the host's net.minecraft.world.phys.BlockHitResult (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final Vec3 location;
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, BlockPos blockPos) {
        this.location = location;
        this.blockPos = blockPos;
    }

    public Vec3 getLocation() { return location; }
    public BlockPos getBlockPos() { return blockPos; }
}
