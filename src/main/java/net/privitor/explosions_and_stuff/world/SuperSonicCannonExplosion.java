/*
 * Carries out one cannon blast in two calls. On the server, collectBlocksAndDamageEntities turns
 * non-air blocks within power of the centre into launched falling-block entities and records their
 * positions. It then damages every entity within 1.5 × power and pushes living ones within 25
 * blocks outward. affectWorld then sends the explosion packet from the server and updates
 * neighbour shapes at the recorded positions, so it must follow the first call. Each victim's
 * damage type is picked at random; the one picked at construction is only returned by
 * getDamageSource.
 */
package net.privitor.explosions_and_stuff.world;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.privitor.explosions_and_stuff.ExplosionsAndStuff;
import net.privitor.explosions_and_stuff.damagesource.ModDamageTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class SuperSonicCannonExplosion {
    /**
     * Speed given to each launched block before random scaling; the two Y kick bounds multiply its
     * vertical part by a factor between 1 and 2.
     */
    private static final double LAUNCH_SPEED = 1.5;
    private static final double Y_KICK_MIN = 1.0;
    private static final double Y_KICK_MAX = 2.0;
    /**
     * Living entities within this many blocks are pushed whatever the power, and the scan box is
     * never narrower than this radius.
     */
    private static final float KNOCKBACK_RADIUS = 25.0F;
    private static final float KNOCKBACK_STRENGTH = 3.5F;
    private static final float KNOCKBACK_VERTICAL_BOOST = 1.2F;

    private final RandomSource random = RandomSource.create();
    private final Level level;
    private final double x, y, z;
    @Nullable private final Entity source;
    @Nullable private final Entity directEntity;
    private final float power;
    private final DamageSource damageSource;
    /**
     * Positions turned into falling blocks; it stays empty on the client, and getAffectedBlocks
     * hands out this same list.
     */
    private final ObjectArrayList<BlockPos> affectedBlocks = new ObjectArrayList<>();

    public SuperSonicCannonExplosion(Level level, @Nullable Entity source,
                                     double x, double y, double z, float power) {
        // A single entity serves as both the direct and the causing entity of the damage source.
        this(level, source, source, x, y, z, power);
    }

    public SuperSonicCannonExplosion(Level level, @Nullable Entity source,
                                     @Nullable Entity directEntity,
                                     double x, double y, double z, float power) {
        this.level = level;
        this.source = source;
        this.directEntity = directEntity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;

        // This variant is only what getDamageSource returns; each damaged entity later draws its
        // own.
        ResourceKey<DamageType> variantKey = ModDamageTypes.randomSuperSonic(random).getKey();
        this.damageSource = buildDamageSource(variantKey);
    }

    private DamageSource buildDamageSource(ResourceKey<DamageType> key) {
        // Both lookups throw if the damage-type registry or the picked key is missing from this
        // level's registries.
        Holder<DamageType> typeHolder = level.registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(key);
        return new DamageSource(typeHolder, directEntity, source);
    }

    public void collectBlocksAndDamageEntities() {
        Vec3 center = new Vec3(x, y, z);

        // Client levels return here, so block removal, damage and knockback happen only when this
        // is called on the server.
        if (level.isClientSide) return;

        // ─ Block collection: convert blocks in radius into FallingBlockEntities ─
        int intPower = Mth.floor(power);
        // Scans integer offsets from -floor(power) to floor(power) and keeps those within
        // Euclidean distance power. With power 2.5 that means offsets -2 to 2 (125 positions):
        // (2,1,0) at about 2.24 is kept, while (2,2,0) at about 2.83 is dropped.
        for (int dx = -intPower; dx <= intPower; dx++) {
            for (int dy = -intPower; dy <= intPower; dy++) {
                for (int dz = -intPower; dz <= intPower; dz++) {
                    double px = x + dx, py = y + dy, pz = z + dz;
                    Vec3 checkVec = new Vec3(px, py, pz);
                    if (checkVec.distanceTo(center) <= power) {
                        BlockPos pos = new BlockPos((int) px, (int) py, (int) pz);
                        // Positions in unloaded chunks are skipped rather than read.
                        if (!level.hasChunkAt(pos)) continue;
                        BlockState state = level.getBlockState(pos);
                        if (state.isAir()) continue;

                        FallingBlockEntity falling = FallingBlockEntity.fall(level, pos, state);
                        // Only when fall returns an entity is the block cleared and recorded.
                        if (falling != null) {
                            // Points from the blast centre to the block centre at LAUNCH_SPEED. A
                            // unit offset of (0.6, 0.8, 0) becomes (0.9, 1.2, 0); vx then falls in
                            // [0, 0.9), vz stays 0, and vy falls in [1.2, 2.4).
                            Vec3 vel = new Vec3(
                                    pos.getX() + 0.5 - x,
                                    pos.getY() + 0.5 - y,
                                    pos.getZ() + 0.5 - z
                            ).normalize().scale(LAUNCH_SPEED);

                            double vx = vel.x * random.nextDouble();
                            double vz = vel.z * random.nextDouble();
                            // The absolute value sends every block upward or level, even blocks
                            // below the centre.
                            double vy = Math.abs(vel.y) * (Y_KICK_MIN + random.nextDouble() * (Y_KICK_MAX - Y_KICK_MIN));

                            falling.setDeltaMovement(vx, vy, vz);
                            // Landing blocks deal 1 damage per block fallen to entities they hit,
                            // capped at 10.
                            falling.setHurtsEntities(1.0F, 10);
                            falling.time = 1;
                            falling.dropItem = false;

                            // Flag 3 notifies neighbours and sends the change to clients.
                            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                            affectedBlocks.add(pos);
                        }
                    }
                }
            }
        }

        // ─ Entity Damage + Knockback ────────────────────────────────────────────────────────────
        double scanRadius = Math.max(power * 1.5, KNOCKBACK_RADIUS);
        AABB box = new AABB(
                x - scanRadius, y - scanRadius, z - scanRadius,
                x + scanRadius, y + scanRadius, z + scanRadius
        );
        // Every entity in the box is taken, and the distances below run from each entity's
        // position to the centre.
        List<Entity> entities = level.getEntitiesOfClass(Entity.class, box, e -> true);

        for (Entity ent : entities) {
            Vec3 entCenter = ent.position();
            double dist = entCenter.distanceTo(center);

            // 1) Damage
            if (dist <= power * 1.5) {
                // Each victim draws its own damage-type variant, independent of the one built in
                // the constructor.
                ResourceKey<DamageType> victimKey = ModDamageTypes.randomSuperSonic(random).getKey();
                DamageSource victimDamage = buildDamageSource(victimKey);

                // A dragon part's parent is hit directly; the part is not a LivingEntity, so it is
                // also hit through the else branch.
                if (ent instanceof EnderDragonPart part && part.getParent() != null) {
                    part.getParent().hurt(victimDamage, 9999.0F);
                }
                if (ent instanceof LivingEntity living) {
                    living.hurt(victimDamage, 9999.0F);
                } else {
                    ent.hurt(victimDamage, 9999.0F);
                }
            }

            // 2) Knockback for LivingEntities
            if (ent instanceof LivingEntity && dist <= KNOCKBACK_RADIUS) {
                // Falloff is linear, from 1 at the centre to 0 at KNOCKBACK_RADIUS. At 10 blocks
                // it is 0.6, which gives up to 2.1 outward speed plus 0.72 extra upward.
                double falloff = 1.0 - (dist / KNOCKBACK_RADIUS);
                // A near-zero offset has no usable direction, so an entity at the centre is sent
                // straight up.
                Vec3 dir = (dist < 0.0001)
                        ? new Vec3(0, 1, 0) // straight up if at center
                        : entCenter.subtract(center).normalize();

                double vx = dir.x * KNOCKBACK_STRENGTH * falloff;
                double vy = dir.y * KNOCKBACK_STRENGTH * falloff + KNOCKBACK_VERTICAL_BOOST * falloff;
                double vz = dir.z * KNOCKBACK_STRENGTH * falloff;

                // Adds to the existing motion instead of replacing it. hurtMarked makes the server
                // send the new velocity to clients, and players also receive a motion packet on
                // their own connection.
                ent.setDeltaMovement(ent.getDeltaMovement().add(vx, vy, vz));
                ent.hurtMarked = true;

                if (ent instanceof ServerPlayer sp) {
                    sp.connection.send(new ClientboundSetEntityMotionPacket(sp.getId(), sp.getDeltaMovement()));
                }
            }
        }
    }

    public void affectWorld(boolean particles) {
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            // Only a ServerLevel hands the position and power to this packet helper; client calls
            // skip it.
            ExplosionsAndStuff.sendLaserExplosionPacket(x, y, z, power, serverLevel);
        }
        updateNeighbourShapes();
    }

    /**
     * Recorded positions that are no longer air get a neighbour-shape update with flag 3;
     * positions still air are skipped.
     */
    private void updateNeighbourShapes() {
        for (BlockPos pos : affectedBlocks) {
            BlockState state = level.getBlockState(pos);
            if (!state.isAir()) {
                state.updateNeighbourShapes(level, pos, 3);
            }
        }
    }

    public DamageSource getDamageSource() {
        return damageSource;
    }

    @Nullable
    public Entity getSource() {
        return source;
    }

    /**
     * Returns the live list, so any caller's changes alter the positions updateNeighbourShapes
     * walks.
     */
    public ObjectArrayList<BlockPos> getAffectedBlocks() {
        return affectedBlocks;
    }
}
