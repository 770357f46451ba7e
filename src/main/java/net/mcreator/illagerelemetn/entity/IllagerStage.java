package net.mcreator.illagerelemetn.entity;

import net.minecraft.util.RandomSource;

/**
 * Level-tier for Vindicators and Pillagers. Rolled when a fresh illager joins the level
 * — see {@link IllagerStageEvents#onJoinLevel}. Level 1 = vanilla baseline, higher levels
 * raise health, attack damage, armor and scale.
 *
 * The multipliers (health, attack damage) scale the vanilla base values; armor bonus and
 * scale are set as base values directly.
 */
public enum IllagerStage {
    /**
     * Arguments are level, health multiplier, attack multiplier, armor base and scale base.
     */
    STAGE_1(1, 1.0, 1.0, 0.0, 1.0),
    STAGE_2(2, 1.35, 1.3, 4.0, 1.1),
    STAGE_3(3, 1.75, 1.6, 8.0, 1.25);

    private final int level;
    private final double healthMultiplier;
    private final double attackDamageMultiplier;
    private final double armorBonus;
    private final double scale;

    IllagerStage(int level, double healthMultiplier, double attackDamageMultiplier, double armorBonus, double scale) {
        this.level = level;
        this.healthMultiplier = healthMultiplier;
        this.attackDamageMultiplier = attackDamageMultiplier;
        this.armorBonus = armorBonus;
        this.scale = scale;
    }

    public int getLevel() {
        return level;
    }

    public double getHealthMultiplier() {
        return healthMultiplier;
    }

    public double getAttackDamageMultiplier() {
        return attackDamageMultiplier;
    }

    public double getArmorBonus() {
        return armorBonus;
    }

    public double getScale() {
        return scale;
    }

    /**
     * Any value outside 2..3, including 0 and negative numbers, falls back to STAGE_1.
     */
    public static IllagerStage byLevel(int level) {
        return switch (level) {
            case 2 -> STAGE_2;
            case 3 -> STAGE_3;
            default -> STAGE_1;
        };
    }

    /**
     * Roll a stage from a difficulty multiplier, capped at 1.5.
     *
     * Chances (stage 1/2/3) at raw=0 → 60/30/10; at raw >= 1.5 → 20/40/40.
     */
    public static IllagerStage rollForDifficulty(double specialMultiplier, RandomSource random) {
        // Values above 1.5 are clamped. Negative inputs are not, and they would push the
        // thresholds below the raw=0 figures.
        double capped = Math.min(specialMultiplier, 1.5);
        double ratio = capped / 1.5;
        // Runs from 0.10 to 0.40 across the ratio range.
        double stage3Threshold = 0.10 + ratio * 0.30;
        // Stage 2's band width runs from 0.30 to 0.40. At ratio 0.5 the bands are stage 3 at 0.25
        // and stage 2 at 0.35, leaving 0.40 for stage 1.
        double stage2Threshold = 0.30 + ratio * 0.10;
        double roll = random.nextDouble();
        if (roll < stage3Threshold)
            return STAGE_3;
        // The bands are cumulative, so stage 2 is the interval between stage3Threshold and the
        // sum.
        if (roll < stage3Threshold + stage2Threshold)
            return STAGE_2;
        return STAGE_1;
    }
}
