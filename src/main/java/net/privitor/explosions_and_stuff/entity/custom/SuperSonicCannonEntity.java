/*
 * A short-lived, gravity-free entity that fires a cannon explosion on the server at tick 60 and
 * removes itself after tick 191; the renderer animates against this same timeline. It remembers
 * the entity that fired it as a live reference plus a UUID. Only the UUID is saved, and after
 * loading it is looked up again on the server so the explosion can be given its source.
 */
package net.privitor.explosions_and_stuff.entity.custom;

import java.util.UUID;

import net.privitor.explosions_and_stuff.Config;
import net.privitor.explosions_and_stuff.world.SuperSonicCannonExplosion;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SuperSonicCannonEntity extends Entity {

    @Nullable
    private Entity source;
    @Nullable
    private UUID sourceUUID;

    public SuperSonicCannonEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }
    public void setSource(@Nullable Entity entity) {
        this.source = entity;
        this.sourceUUID = entity != null ? entity.getUUID() : null;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag nbt) {
        if (nbt.hasUUID("SourceUUID")) {
            this.sourceUUID = nbt.getUUID("SourceUUID");
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag nbt) {
        if (this.sourceUUID != null) {
            nbt.putUUID("SourceUUID", this.sourceUUID);
        }
    }


    @Override
    public void tick() {
        super.tick();

        // The lookup runs only on the server and only while the reference is missing, and it
        // retries each tick until the entity is found. Once found, the UUID is cleared so the
        // search stops.
        if (this.source == null && this.sourceUUID != null && this.level() instanceof ServerLevel serverlevel) {
            Entity resolvedEntity = serverlevel.getEntity(this.sourceUUID);
            if (resolvedEntity != null) {
                this.source = resolvedEntity;
                this.sourceUUID = null;
            }
        }

        // The equality test means at most one explosion per life, at the tick where the renderer
        // switches from the growth phase to the shrink phase.
        if (this.tickCount == 60) {
            explode();
        }

        // First true at tick 192.
        if (this.tickCount > 191) {
            this.discard();
        }

    }
    public void explode(){
        if (this.level() instanceof ServerLevel level) {
            // Configured power is scaled by 0.6, so a setting of 10 gives an explosion of power 6.
            float power = Config.SUPER_SONIC_CANNON_POWER.get().floatValue();
            SuperSonicCannonExplosion explosion = new SuperSonicCannonExplosion(level, this.source, this, this.getX(), this.getY(), this.getZ(), power * 0.6F);
            // Blocks and entities are collected first, then affectWorld(true) applies the result,
            // in this order.
            explosion.collectBlocksAndDamageEntities();
            explosion.affectWorld(true);
        }
    }
}
