// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    private final String name;
    public ServerPlayer(ServerLevel level, String name) { super(net.minecraft.world.entity.EntityType.PLAYER, level); this.name = name; }
    public void setCreative(boolean creative) { getAbilities().instabuild = creative; }
    /**
     * Reads the instabuild flag, where Minecraft checks the game mode.
     */
    public boolean isCreative() { return getAbilities().instabuild; }
    public Component getName() { return Component.literal(name); }
}
