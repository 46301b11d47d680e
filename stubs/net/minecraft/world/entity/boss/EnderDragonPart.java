// Stand-in for Minecraft's EnderDragonPart.
package net.minecraft.world.entity.boss;
public interface EnderDragonPart { net.minecraft.world.entity.Entity getParent(); }
