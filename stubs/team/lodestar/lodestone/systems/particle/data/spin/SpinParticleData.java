// Stand-in for Lodestone's SpinParticleData.
package team.lodestar.lodestone.systems.particle.data.spin;
/**
 * Drops spin values, unlike Lodestone.
 */
public record SpinParticleData() {
    public static SpinParticleData create(float start, float end) { return new SpinParticleData(); }
    public SpinParticleData setEasing(team.lodestar.lodestone.modules.core.easing.Easing... e) { return this; }
    public SpinParticleData build() { return this; }
}
