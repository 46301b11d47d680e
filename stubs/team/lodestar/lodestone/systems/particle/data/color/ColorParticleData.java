// Stand-in for Lodestone's ColorParticleData.
package team.lodestar.lodestone.systems.particle.data.color;
import java.awt.Color;
/**
 * The end color is dropped, unlike Lodestone.
 */
public record ColorParticleData(Color start) {
    public static ColorParticleData create(Color start, Color end) { return new ColorParticleData(start); }
    public static ColorParticleData create(float r, float g, float b) { return new ColorParticleData(new Color(r, g, b)); }
    public ColorParticleData setEasing(team.lodestar.lodestone.modules.core.easing.Easing... e) { return this; }
    public ColorParticleData build() { return this; }
}
