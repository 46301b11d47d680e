// Stand-in for Minecraft's FallingBlockEntity; never falls (no physics).
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class FallingBlockEntity extends Entity {
    public int time;
    public boolean dropItem = true;
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }
    public static FallingBlockEntity fall(Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        // The state argument is not kept.
        var entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.setBlock(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
        level.addFreshEntity(entity);
        return entity;
    }
    /**
     * Ignored here, so it never damages entities, unlike Minecraft.
     */
    public void setHurtsEntities(float damagePerDistance, int maxDamage) {}
}
