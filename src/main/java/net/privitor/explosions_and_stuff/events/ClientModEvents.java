/*
 * Registers client-side particle providers when the mod event bus fires
 * RegisterParticleProvidersEvent, which reaches this class only on the physical client because of
 * the Dist.CLIENT subscriber. World particle types get sprite-set factories here, while screen
 * particle types are handed to ModScreenParticleTypes for their own registration.
 */
package net.privitor.explosions_and_stuff.events;

import net.privitor.explosions_and_stuff.registry.common.particle.ModParticleTypes;
import net.privitor.explosions_and_stuff.registry.common.particle.ModScreenParticleTypes;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import team.lodestar.lodestone.systems.particle.world.type.LodestoneWorldParticleType;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        registerParticleProviders(event);
        ModScreenParticleTypes.registerParticleFactory(event);
    }

    /**
     * Each world particle type is paired with a LodestoneWorldParticleType factory built from its
     * sprite set; the .get() calls need the deferred particle types to be registered before this
     * event fires.
     */
    private static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticleTypes.SCREEN_FLASH_PARTICLE.get(), LodestoneWorldParticleType.Factory::new);
        event.registerSpriteSet(ModParticleTypes.LASER_EXPLOSION_PARTICLE.get(), LodestoneWorldParticleType.Factory::new);
        event.registerSpriteSet(ModParticleTypes.LASER_EXPLOSION_SMOKE_PARTICLE.get(), LodestoneWorldParticleType.Factory::new);
        event.registerSpriteSet(ModParticleTypes.LASER_EXPLOSION_FLARE_PARTICLE.get(), LodestoneWorldParticleType.Factory::new);
    }
}
