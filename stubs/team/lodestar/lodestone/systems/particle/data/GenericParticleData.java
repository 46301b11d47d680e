// Stand-in for Lodestone's GenericParticleData.
package team.lodestar.lodestone.systems.particle.data;
/**
 * Given values are dropped here, unlike Lodestone.
 */
public record GenericParticleData() {
    public static GenericParticleData create(float... values) { return new GenericParticleData(); }
    public GenericParticleData setEasing(team.lodestar.lodestone.modules.core.easing.Easing... e) { return this; }
    public GenericParticleData setCoefficient(float c) { return this; }
    public GenericParticleData build() { return this; }
}
