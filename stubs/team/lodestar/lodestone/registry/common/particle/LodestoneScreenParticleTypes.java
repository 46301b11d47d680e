// Stand-in for Lodestone's LodestoneScreenParticleTypes.
package team.lodestar.lodestone.registry.common.particle;
import net.minecraft.client.particle.SpriteSet;
import team.lodestar.lodestone.systems.particle.screen.ScreenParticleType;
public class LodestoneScreenParticleTypes {
    /**
     * Returns the type without registering it, unlike Lodestone.
     */
    public static <T> T registerType(T type) { return type; }
    public static void registerProvider(ScreenParticleType<?> type, ScreenParticleType.ParticleProvider p) { type.provider = p; }
    public static SpriteSet getSpriteSet(net.minecraft.resources.ResourceLocation particle) { return SpriteSet.read(particle); }
}
