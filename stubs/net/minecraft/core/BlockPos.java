// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;
import static net.minecraft.util.Mth.floor;
public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(net.minecraft.world.phys.Vec3 pos) { return new BlockPos(floor(pos.x), floor(pos.y), floor(pos.z)); }
}
