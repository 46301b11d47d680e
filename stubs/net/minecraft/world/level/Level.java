// Stand-in for Minecraft's Level: flat stone world up to y=63.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public abstract class Level {
    private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> changes = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public int blocksChanged;

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public RegistryAccess registryAccess() { return REGISTRY_ACCESS; }
    public boolean hasChunkAt(BlockPos pos) { return Math.abs(pos.getX()) < 256 && Math.abs(pos.getZ()) < 256; }
    private boolean inWorld(BlockPos pos) { return pos.getY() >= -64 && pos.getY() <= 319 && hasChunkAt(pos); }
    public BlockState getBlockState(BlockPos pos) { return changes.getOrDefault(pos, (inWorld(pos) && pos.getY() <= 63 ? Blocks.STONE : Blocks.AIR).defaultBlockState()); }

    /**
     * Flags are ignored: no neighbour updates, block callbacks or client sync, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!inWorld(pos) || getBlockState(pos).equals(state)) return false;
        changes.put(pos, state); blocksChanged++;
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter) {
        // Tests only each entity's position, where Minecraft tests bounding boxes against the box.
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && box.contains(e.position())).map(type::cast).filter(filter).toList();
    }

    public abstract void playSound(net.minecraft.world.entity.player.Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch);
}
