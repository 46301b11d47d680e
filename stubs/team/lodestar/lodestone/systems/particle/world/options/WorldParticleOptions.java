// Stand-in for Lodestone's WorldParticleOptions.
package team.lodestar.lodestone.systems.particle.world.options;
import net.minecraft.core.particles.*;
public class WorldParticleOptions implements ParticleOptions {
    public final ParticleType<?> type;
    public int lifetime = 20;
    public WorldParticleOptions(ParticleType<?> type) { this.type = type; }
}
