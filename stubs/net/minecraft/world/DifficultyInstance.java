// Stand-in for the host's net.minecraft.world.DifficultyInstance (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world;

public class DifficultyInstance {
    private final float specialMultiplier;

    public DifficultyInstance(float specialMultiplier) { this.specialMultiplier = specialMultiplier; }

    public float getSpecialMultiplier() { return specialMultiplier; }
}
