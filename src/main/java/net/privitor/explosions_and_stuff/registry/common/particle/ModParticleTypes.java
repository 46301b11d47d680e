/*
 * Declares a deferred particle-type register under the explosionsandstuff namespace and queues
 * four Lodestone world particle types on it, each built by the LodestoneWorldParticleType
 * constructor and carrying WorldParticleOptions. The holders resolve to real types only after the
 * register has been attached to an event bus and registration has run, so reading them earlier
 * fails.
 */
package net.privitor.explosions_and_stuff.registry.common.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import team.lodestar.lodestone.systems.particle.world.options.WorldParticleOptions;
import team.lodestar.lodestone.systems.particle.world.type.LodestoneWorldParticleType;

@OnlyIn(Dist.CLIENT)
public class ModParticleTypes {
    /**
     * Registry names are joined to this namespace, so screen_flash becomes
     * explosionsandstuff:screen_flash, which the particle's description file and textures must
     * match.
     */
    public static DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "explosionsandstuff");
    public static final DeferredHolder<ParticleType<?>, ParticleType<WorldParticleOptions>> SCREEN_FLASH_PARTICLE = PARTICLES.register("screen_flash", LodestoneWorldParticleType::new);
    public static final DeferredHolder<ParticleType<?>, ParticleType<WorldParticleOptions>> LASER_EXPLOSION_PARTICLE = PARTICLES.register("laser_explosion", LodestoneWorldParticleType::new);
    public static final DeferredHolder<ParticleType<?>, ParticleType<WorldParticleOptions>> LASER_EXPLOSION_SMOKE_PARTICLE = PARTICLES.register("laser_explosion_smoke", LodestoneWorldParticleType::new);


    public static final DeferredHolder<ParticleType<?>, ParticleType<WorldParticleOptions>> LASER_EXPLOSION_FLARE_PARTICLE = PARTICLES.register("laser_explosion_flare", LodestoneWorldParticleType::new);
}
