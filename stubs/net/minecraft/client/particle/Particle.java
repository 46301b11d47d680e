// Stand-in for Minecraft's Particle: ages out; draws nothing.
package net.minecraft.client.particle;
public abstract class Particle {
    protected int lifetime;
    private int age;
    protected Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) {}
    public void tick() { age++; }
    public boolean isRemoved() { return age > lifetime; }
}
