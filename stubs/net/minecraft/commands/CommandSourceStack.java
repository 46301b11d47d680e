// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;
import net.minecraft.network.chat.Component;
public record CommandSourceStack(net.minecraft.world.phys.Vec3 getPosition, net.minecraft.server.level.ServerLevel getLevel, net.minecraft.world.entity.Entity getEntity) {
    /**
     * Prints to standard output and ignores broadcast, unlike the game's.
     */
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcast) { System.out.println("[chat] " + message.get().getString()); }
    public void sendFailure(Component message) { System.out.println("[failure] " + message.getString()); }
}
