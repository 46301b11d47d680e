// Stand-in for Minecraft's Entity; no physics.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean removed;
    public double xo, yo, zo;
    public int tickCount;
    public boolean hurtMarked;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(new SynchedEntityData.Builder()); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag nbt) {}
    protected void addAdditionalSaveData(CompoundTag nbt) {}
    public void tick() {}
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Only stores the position; Minecraft also moves the bounding box.
     */
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    /**
     * Ignored here; nothing in this stub applies gravity.
     */
    public void setNoGravity(boolean noGravity) {}
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public Component getName() { return Component.translatable(("entity." + type).replace(':', '.')); }

    /**
     * Writes only id, separate X/Y/Z and UUID, where Minecraft stores Pos as a list along with
     * motion, rotation and more.
     */
    public CompoundTag save() {
        var tag = new CompoundTag();
        tag.putString("id", type.toString());
        tag.putDouble("X", getX()); tag.putDouble("Y", getY()); tag.putDouble("Z", getZ());
        tag.putUUID("UUID", uuid);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        setPos(xo = tag.getDouble("X"), yo = tag.getDouble("Y"), zo = tag.getDouble("Z"));
        uuid = tag.getUUID("UUID");
        readAdditionalSaveData(tag);
    }
}
