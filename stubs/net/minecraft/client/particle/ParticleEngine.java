// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.core.particles.*;
public class ParticleEngine {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> ParticleProvider<T> provider(ParticleType<?> type) {
        // Throws when no provider is registered, where the game's engine just makes no particle.
        return (ParticleProvider<T>) Optional.ofNullable(PROVIDERS.get(type)).orElseThrow(() -> new IllegalStateException("No particle provider registered for " + type));
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
