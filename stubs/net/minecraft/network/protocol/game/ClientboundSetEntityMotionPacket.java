// Stand-in for Minecraft's ClientboundSetEntityMotionPacket.
package net.minecraft.network.protocol.game;
public record ClientboundSetEntityMotionPacket(int id, net.minecraft.world.phys.Vec3 motion) {}
