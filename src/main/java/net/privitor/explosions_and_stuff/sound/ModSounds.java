/*
 * Queues four sound events under the explosionsandstuff namespace, covering the cannon remote, its
 * broken variant, charging and the explosion, and attaches the register to an event bus through
 * register. Each event is variable-range, so how far it is heard grows with the volume it is
 * played at. Each id must match an entry in the mod's sounds.json.
 */
package net.privitor.explosions_and_stuff.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "explosionsandstuff");

    /**
     * Two holders are declared in this statement: the remote-used sound and, on the same line
     * after its closing parenthesis, the charging sound.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SUPER_SONIC_CANNON_REMOTE_USED = SOUND_EVENTS.register(
            "super_sonic_cannon_remote_used",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "super_sonic_cannon_remote_used"))
    );    public static final DeferredHolder<SoundEvent, SoundEvent> SUPER_SONIC_CANNON_CHARGING = SOUND_EVENTS.register(
            "super_sonic_cannon_charging",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "super_sonic_cannon_charging"))
    );
    public static final DeferredHolder<SoundEvent, SoundEvent> SUPER_SONIC_CANNON_EXPLOSION = SOUND_EVENTS.register(
            "super_sonic_cannon_explosion",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "super_sonic_cannon_explosion"))
    );
    public static final DeferredHolder<SoundEvent, SoundEvent> SUPER_SONIC_CANNON_BROKEN_REMOTE_USED = SOUND_EVENTS.register(
            "super_sonic_cannon_broken_remote_used",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "super_sonic_cannon_broken_remote_used"))
    );

    /**
     * Call this once with the mod event bus, because a second call throws. Until registration
     * runs, none of the holders above resolve to a SoundEvent.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
