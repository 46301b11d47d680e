/*
 * Handles a client's request to call a cannon strike. After checking what the sender holds, it
 * traces the player's line of sight up to 500 blocks and, on striking a block, spawns the cannon
 * entity there and plays a charging sound. The payload carries no data, so the target comes only
 * from the player's own position and view as the server sees them. handle queues the work on the
 * server thread, and raycastLong supplies the target.
 */
package net.privitor.explosions_and_stuff.network.custom.server;

import java.util.Arrays;

import net.privitor.explosions_and_stuff.ExplosionsAndStuff;
import net.privitor.explosions_and_stuff.entity.ModEntities;
import net.privitor.explosions_and_stuff.entity.custom.SuperSonicCannonEntity;
import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonCrackedItem;
import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonItem;
import net.privitor.explosions_and_stuff.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * An empty record: all instances are equal, and the unit codec writes no bytes and decodes to
 * INSTANCE.
 */
public record SuperSonicCannonPacket() implements CustomPacketPayload {
    public static final Type<SuperSonicCannonPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "orbital_strike"));
    public static final SuperSonicCannonPacket INSTANCE = new SuperSonicCannonPacket();

    public static final StreamCodec<FriendlyByteBuf, SuperSonicCannonPacket> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SuperSonicCannonPacket payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Only a player holding a working remote that is not cooling down calls a strike
            if (context.player() instanceof ServerPlayer player && Arrays.stream(InteractionHand.values()).map(player::getItemInHand).anyMatch(stack ->
                    (stack.getItem() instanceof SuperSonicCannonItem || stack.getItem() instanceof SuperSonicCannonCrackedItem) && !player.getCooldowns().isOnCooldown(stack.getItem()))) {

                // A miss ends the request with nothing spawned, whether it comes from reaching an
                // unloaded chunk or from 500 blocks of air.
                BlockHitResult ray = raycastLong(player.level(), player, 500.0);
                if (ray.getType() == HitResult.Type.BLOCK) {
                    Vec3 hitVec = ray.getLocation();
                    ExplosionsAndStuff.LOGGER.info("Orbital strike called by {} at ({}, {}, {})",
                            player.getName().getString(), hitVec.x, hitVec.y, hitVec.z);

                    if (player.level() instanceof ServerLevel level) {
                        // The spawn point is the sampled point inside the hit block, so it can lie
                        // up to about one block past the block's surface.
                        SuperSonicCannonEntity entity = new SuperSonicCannonEntity(ModEntities.SUPER_SONIC_CANNON_ENTITY.get(), level);
                        entity.setSource(player);
                        entity.setPos(hitVec.x, hitVec.y, hitVec.z);
                        level.addFreshEntity(entity);
                        // With a null player the sound plays for every nearby player, the caller
                        // included.
                        level.playSound(null, hitVec.x, hitVec.y, hitVec.z, ModSounds.SUPER_SONIC_CANNON_CHARGING, SoundSource.WEATHER, 25f, 1f);
                    }
                }
            }
        });
    }

    // Steps one block at a time along the look direction until a non-air block or an unloaded chunk is reached
    public static BlockHitResult raycastLong(Level level, Player player, double maxDistance) {
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle().normalize();
        // The look vector is unit length, so each pass moves exactly step blocks, and a
        // maxDistance of 500 samples points from 1 to 500 blocks from the eye.
        double step = 1.0;
        Vec3 pos = eye;

        for (double d = 0.0; d < maxDistance; d += step) {
            pos = pos.add(look.scale(step));
            BlockPos bp = BlockPos.containing(pos);

            // A miss still carries the last sampled position and its block, which handle does not
            // use.
            if (!level.hasChunkAt(bp)) {
                return BlockHitResult.miss(pos, player.getDirection(), bp);
            }

            BlockState state = level.getBlockState(bp);
            if (!state.isAir()) {
                // The face given is the player's horizontal facing, not the face the line entered,
                // and handle uses only the location.
                return new BlockHitResult(pos, player.getDirection(), bp, false);
            }
        }

        return BlockHitResult.miss(pos, player.getDirection(), BlockPos.containing(pos));
    }
}
