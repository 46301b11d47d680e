// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;
import com.google.gson.Gson;
import com.mojang.serialization.Codec;
/**
 * Uses identity equality; Minecraft's Vec3 compares coordinates.
 */
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public static final Codec<Vec3> CODEC = Codec.of(v -> new Gson().toJsonTree(new double[]{v.x, v.y, v.z}), j -> {
        var d = new Gson().fromJson(j, double[].class);
        return new Vec3(d[0], d[1], d[2]);
    });
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
    public Vec3 add(Vec3 o) { return add(o.x, o.y, o.z); }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 subtract(Vec3 o) { return add(-o.x, -o.y, -o.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public double distanceTo(Vec3 o) { return Math.sqrt(subtract(o).lengthSqr()); }
    public Vec3 normalize() { double len = Math.sqrt(lengthSqr()); return len < 1.0E-4 ? ZERO : new Vec3(x / len, y / len, z / len); }
    /**
     * Rounds to two decimals; Minecraft's Vec3 prints full precision.
     */
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
