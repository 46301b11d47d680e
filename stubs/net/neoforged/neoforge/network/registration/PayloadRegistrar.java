// Stand-in for NeoForge's PayloadRegistrar; it also delivers.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTERED = new HashMap<>();

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { REGISTERED.put(type, new Registration<>(codec, handler, true)); }
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { REGISTERED.put(type, new Registration<>(codec, handler, false)); }

    /**
     * Not part of NeoForge: round-trips the payload through its codec, then runs the handler at
     * once, with the client player as context even when the payload goes to the server.
     */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void deliver(T payload, boolean toServer) {
        var player = net.minecraft.client.Minecraft.getInstance().player;
        var id = payload.type().id();
        var entry = (Registration<T>) REGISTERED.get(payload.type());
        if (entry == null || entry.toServer != toServer)
            throw new IllegalStateException("Payload " + id + " is not registered to go to the " + (toServer ? "server" : "client"));
        var buffer = new RegistryFriendlyByteBuf();
        entry.codec.encode(buffer, payload);
        System.out.println("payload " + id + " to " + (toServer ? "server" : player.getName().getString()) + " (" + buffer.readableBytes() + " bytes)");
        entry.handler.handle(entry.codec.decode(buffer), () -> player);
    }

    record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer) {}
}
