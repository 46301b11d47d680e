// Stand-in for Lodestone's ScreenParticleOptions.
package team.lodestar.lodestone.systems.particle.screen;
public class ScreenParticleOptions {
    public int lifetime = 20;
    public java.awt.Color color = java.awt.Color.WHITE;
}
