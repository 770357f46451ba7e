// Stand-in for the host's net.minecraft.util.Mth.
package net.minecraft.util;

public final class Mth {
    public static int floor(double v) { return (int) Math.floor(v); }
    public static double lerp(double d, double a, double b) { return a + d * (b - a); }
}
