// Stand-in for the host's net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    private final float specialMultiplier;

    /**
     * The multiplier is passed in directly, whereas Minecraft derives it from difficulty, day
     * time, inhabited time and moon brightness.
     */
    public DifficultyInstance(float specialMultiplier) { this.specialMultiplier = specialMultiplier; }

    public float getSpecialMultiplier() { return specialMultiplier; }
}
