/*
 * Registers one Lodestone screen-space particle type when the class loads, and binds it to a
 * sprite-backed factory once the client's particle-provider event arrives.
 */
package net.privitor.explosions_and_stuff.registry.common.particle;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import team.lodestar.lodestone.registry.common.particle.LodestoneScreenParticleTypes;
import team.lodestar.lodestone.systems.particle.screen.LodestoneScreenParticleType;
import team.lodestar.lodestone.systems.particle.screen.ScreenParticleOptions;
import team.lodestar.lodestone.systems.particle.screen.ScreenParticleType;

@OnlyIn(Dist.CLIENT)
public class ModScreenParticleTypes {
    public static final ScreenParticleType<ScreenParticleOptions>
            SCREEN_FLASH = LodestoneScreenParticleTypes.registerType(new LodestoneScreenParticleType());

    /**
     * The event argument is not read. The provider goes to LodestoneScreenParticleTypes, and its
     * frames come from the sprite set explosionsandstuff:screen_flash, the same id as the
     * SCREEN_FLASH_PARTICLE world type.
     */
    public static void registerParticleFactory(RegisterParticleProvidersEvent event) {
        LodestoneScreenParticleTypes.registerProvider(SCREEN_FLASH, new LodestoneScreenParticleType.Factory(LodestoneScreenParticleTypes.getSpriteSet(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "screen_flash"))));
    }


}
