// Stand-in for Minecraft's Mth.
package net.minecraft.util;
public interface Mth {
    static int floor(double v) { return (int) Math.floor(v); }
    /**
     * Exact Math.sin, where Minecraft uses a lookup table.
     */
    static float sin(float v) { return (float) Math.sin(v); }
    static float cos(float v) { return (float) Math.cos(v); }
    static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    static float lerp(float t, float a, float b) { return a + t * (b - a); }
    static double lerp(double t, double a, double b) { return a + t * (b - a); }
}
