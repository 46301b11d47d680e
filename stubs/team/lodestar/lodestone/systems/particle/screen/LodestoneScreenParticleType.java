// Stand-in for Lodestone's LodestoneScreenParticleType.
package team.lodestar.lodestone.systems.particle.screen;
public class LodestoneScreenParticleType extends ScreenParticleType<ScreenParticleOptions> {
    public static class Factory implements ParticleProvider {
        public Factory(net.minecraft.client.particle.SpriteSet sprites) {}
        /**
         * Ignores the position and sprites; keeps only the lifetime.
         */
        public ScreenParticle createParticle(ScreenParticleOptions options, double x, double y) { return new ScreenParticle(options.lifetime); }
    }
}
