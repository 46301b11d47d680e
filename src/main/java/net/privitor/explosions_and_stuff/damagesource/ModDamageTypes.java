/*
 * Registers four cannon damage types under the mod namespace through a deferred register, each
 * with exhaustion 0.1, and picks one of them at random on request. The register must be attached
 * to the mod event bus through register for the entries to exist.
 */
package net.privitor.explosions_and_stuff.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDamageTypes {
    /**
     * Entries added here are created only once the register is hooked to a bus, so the holders
     * below stay unresolved until then.
     */
    public static final DeferredRegister<DamageType> DAMAGE_TYPES = DeferredRegister.create(
        Registries.DAMAGE_TYPE, "explosionsandstuff");


    // Registry name, then message id and exhaustion of the damage type
    public static final DeferredHolder<DamageType, DamageType> SUPER_SONIC_CANNON_ENTITY = DAMAGE_TYPES.register(
            "super_sonic_cannon_entity",
            () -> new DamageType("super_sonic_cannon_entity", 0.1f)
            );

    /**
     * The variants differ only in name and message id, which lets death messages vary.
     */
    public static final DeferredHolder<DamageType, DamageType> SUPER_SONIC_CANNON_ENTITY_2 = DAMAGE_TYPES.register(
            "super_sonic_cannon_entity_2",
            () -> new DamageType("super_sonic_cannon_entity_2", 0.1f)
    );

    public static final DeferredHolder<DamageType, DamageType> SUPER_SONIC_CANNON_ENTITY_3 = DAMAGE_TYPES.register(
            "super_sonic_cannon_entity_3",
            () -> new DamageType("super_sonic_cannon_entity_3", 0.1f)
    );

    public static final DeferredHolder<DamageType, DamageType> SUPER_SONIC_CANNON_ENTITY_4 = DAMAGE_TYPES.register(
            "super_sonic_cannon_entity_4",
            () -> new DamageType("super_sonic_cannon_entity_4", 0.1f)
    );

    // Group damage types for easy retrieval
    private static final List<DeferredHolder<DamageType, DamageType>> SUPER_SONIC_VARIANTS = List.of(
            SUPER_SONIC_CANNON_ENTITY,
            SUPER_SONIC_CANNON_ENTITY_2,
            SUPER_SONIC_CANNON_ENTITY_3,
            SUPER_SONIC_CANNON_ENTITY_4
    );

    /**
     * Picks uniformly among the grouped holders: nextInt(4) yields 0 to 3, so a roll of 2 returns
     * SUPER_SONIC_CANNON_ENTITY_3. A variant left out of the list is never chosen.
     */
    public static DeferredHolder<DamageType, DamageType> randomSuperSonic(RandomSource random) {
        return SUPER_SONIC_VARIANTS.get(random.nextInt(SUPER_SONIC_VARIANTS.size()));
    }


    /**
     * Hooks the register to the given bus; call it with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        DAMAGE_TYPES.register(eventBus);
    }
}
