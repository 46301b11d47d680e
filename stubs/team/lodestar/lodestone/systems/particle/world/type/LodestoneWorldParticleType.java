// Stand-in for Lodestone's LodestoneWorldParticleType (not drawn).
package team.lodestar.lodestone.systems.particle.world.type;
import net.minecraft.client.particle.*;
import team.lodestar.lodestone.systems.particle.world.options.WorldParticleOptions;
/**
 * The factory ignores sprites and velocity, unlike Lodestone's, which uses both.
 */
public class LodestoneWorldParticleType extends net.minecraft.core.particles.ParticleType<WorldParticleOptions> {
    public static class Factory implements ParticleProvider<WorldParticleOptions> {
        public Factory(SpriteSet sprites) {}
        public Particle createParticle(WorldParticleOptions o, net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { return new Particle(level, x, y, z) {{ lifetime = o.lifetime; }}; }
    }
}
