// Stand-in for the host's net.minecraft.util.Mth (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;

    public static float sin(float v) { return (float) Math.sin(v); }
    public static float cos(float v) { return (float) Math.cos(v); }
    public static float sqrt(float v) { return (float) Math.sqrt(v); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static double lerp(double d, double a, double b) { return a + d * (b - a); }
    public static float lerp(float d, float a, float b) { return a + d * (b - a); }
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static double clamp(double v, double min, double max) { return Math.min(Math.max(v, min), max); }

    public static float wrapDegrees(float d) {
        float f = d % 360f;
        if (f >= 180f) f -= 360f;
        if (f < -180f) f += 360f;
        return f;
    }
}
