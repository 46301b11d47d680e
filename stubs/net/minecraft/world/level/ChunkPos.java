// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;
public record ChunkPos(int x, int z) {
    public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
}
