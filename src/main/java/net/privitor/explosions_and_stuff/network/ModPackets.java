/*
 * Registers the mod's two custom payloads under one namespace and adds a helper that sends a
 * payload to nearby clients. The client sends the empty cannon request to the server, and the
 * server sends explosion payloads that the client turns into effects. register must run during the
 * payload-registration event, before any payload is sent.
 */
package net.privitor.explosions_and_stuff.network;

import net.privitor.explosions_and_stuff.network.custom.client.SuperSonicCannonExplosionPacket;
import net.privitor.explosions_and_stuff.network.custom.server.SuperSonicCannonPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModPackets {


    /**
     * Each registration pairs a payload type with its codec and handler, and playToServer or
     * playToClient fixes which side may receive it.
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("explosionsandstuff");

        registrar.playToServer(
                SuperSonicCannonPacket.TYPE,
                SuperSonicCannonPacket.STREAM_CODEC,
                (payload, context) -> SuperSonicCannonPacket.handle(payload, context)
        );

        registrar.playToClient(
                SuperSonicCannonExplosionPacket.TYPE,
                SuperSonicCannonExplosionPacket.STREAM_CODEC,
                (payload, context) -> SuperSonicCannonExplosionPacket.handle(payload, context)
        );
    }
    /**
     * Only players whose clients track the chunk containing pos receive the message.
     */
    public static <MSG extends CustomPacketPayload> void sendToAllClientsTrackingChunk(MSG message, ServerLevel level, BlockPos pos) {
        PacketDistributor.sendToPlayersTrackingChunk(level, new ChunkPos(pos), message);
    }

}
