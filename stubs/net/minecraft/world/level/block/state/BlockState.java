// Stand-in for Minecraft's BlockState; no shape updates.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock) {
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public void updateNeighbourShapes(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, int flags) {}
}
