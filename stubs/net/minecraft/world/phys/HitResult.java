// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;
public abstract class HitResult {
    private final Vec3 location;
    private final Type type;
    HitResult(Vec3 location, Type type) { this.location = location; this.type = type; }
    public Vec3 getLocation() { return location; }
    public Type getType() { return type; }
    /**
     * Has no ENTITY constant, unlike Minecraft's Type.
     */
    public enum Type { MISS, BLOCK }
}
