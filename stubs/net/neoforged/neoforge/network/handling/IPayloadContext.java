// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;
public interface IPayloadContext {
    /**
     * Runs the work at once; NeoForge queues it.
     */
    default void enqueueWork(Runnable work) { work.run(); }
    net.minecraft.world.entity.player.Player player();
}
