// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.level.ChunkPos;
import static net.neoforged.neoforge.network.registration.PayloadRegistrar.deliver;
public interface PacketDistributor {
    static void sendToServer(CustomPacketPayload payload) { deliver(payload, true); }

    static void sendToPlayersTrackingChunk(net.minecraft.server.level.ServerLevel level, ChunkPos chunk, CustomPacketPayload payload) {
        for (var player : level.players()) {
            var at = new ChunkPos(player.blockPosition());
            // A fixed ten-chunk square instead of NeoForge's actual chunk tracking.
            if (Math.abs(at.x() - chunk.x()) <= 10 && Math.abs(at.z() - chunk.z()) <= 10) deliver(payload, false);
        }
    }
}
