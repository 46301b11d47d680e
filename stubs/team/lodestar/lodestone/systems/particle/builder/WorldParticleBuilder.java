// Stand-in for Lodestone's WorldParticleBuilder (looks, motion not kept).
package team.lodestar.lodestone.systems.particle.builder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.world.options.WorldParticleOptions;
public record WorldParticleBuilder(WorldParticleOptions options) {
    public static WorldParticleBuilder create(WorldParticleOptions options) { return new WorldParticleBuilder(options); }
    /**
     * Ignored, like every setter except setLifetime; Lodestone keeps each one.
     */
    public WorldParticleBuilder setScaleData(GenericParticleData d) { return this; }
    public WorldParticleBuilder setTransparencyData(GenericParticleData d) { return this; }
    public WorldParticleBuilder setSpinData(team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData d) { return this; }
    public WorldParticleBuilder setColorData(team.lodestar.lodestone.systems.particle.data.color.ColorParticleData d) { return this; }
    public WorldParticleBuilder enableNoClip() { return this; }
    public WorldParticleBuilder enableForcedSpawn() { return this; }
    public WorldParticleBuilder setLifetime(int lifetime) { options.lifetime = lifetime; return this; }
    public WorldParticleBuilder setMotion(double x, double y, double z) { return this; }

    /**
     * Adds one particle at rest; Lodestone applies the stored motion.
     */
    public WorldParticleBuilder spawn(net.minecraft.world.level.Level level, double x, double y, double z) {
        var l = (net.minecraft.client.multiplayer.ClientLevel) level;
        l.addParticle(net.minecraft.client.particle.ParticleEngine.provider(options.type).createParticle(options, l, x, y, z, 0, 0, 0));
        return this;
    }
}
