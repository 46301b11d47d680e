// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;
public record ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) {
    /**
     * Prints the packet instead of sending it.
     */
    public void send(Object packet) { System.out.println("packet to " + player.getName().getString() + ": " + packet); }
}
