// Stand-in for Lodestone's ScreenParticleType.
package team.lodestar.lodestone.systems.particle.screen;
public class ScreenParticleType<T> {
    public ParticleProvider provider;
    public interface ParticleProvider { ScreenParticle createParticle(ScreenParticleOptions options, double x, double y); }
    public static class ScreenParticle {
        int life;
        ScreenParticle(int life) { this.life = life; }
    }
}
