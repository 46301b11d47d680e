// Stand-in for Lodestone's ScreenParticleBuilder (looks not kept).
package team.lodestar.lodestone.systems.particle.builder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.screen.*;
/**
 * Transparency, scale and render type are ignored here, and spawn also prints to standard output,
 * which Lodestone's builder does not.
 */
public record ScreenParticleBuilder(ScreenParticleType<?> type, ScreenParticleHolder holder, ScreenParticleOptions options) {
    public static ScreenParticleBuilder create(ScreenParticleType<?> type, ScreenParticleHolder holder) { return new ScreenParticleBuilder(type, holder, new ScreenParticleOptions()); }
    public ScreenParticleBuilder setTransparencyData(GenericParticleData d) { return this; }
    public ScreenParticleBuilder setScaleData(GenericParticleData d) { return this; }
    public ScreenParticleBuilder setColorData(team.lodestar.lodestone.systems.particle.data.color.ColorParticleData d) { options.color = d.start(); return this; }
    public ScreenParticleBuilder setRenderType(team.lodestar.lodestone.systems.particle.render_types.LodestoneScreenParticleRenderType t) { return this; }
    public ScreenParticleBuilder setLifetime(int lifetime) { options.lifetime = lifetime; return this; }

    public ScreenParticleBuilder spawn(double x, double y) {
        holder.particles.add(type.provider.createParticle(options, x, y));
        System.out.printf("screen particle added: lifetime %d at (%.1f, %.1f) color %d%n", options.lifetime, x, y, options.color.getRed());
        return this;
    }
}
