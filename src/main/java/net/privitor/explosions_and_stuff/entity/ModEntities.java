/*
 * Sets up the mod's entity-type registry under the explosionsandstuff namespace and adds the
 * cannon entity type to it. register must be given the mod event bus so the deferred entries get
 * created when that registry is filled.
 */
package net.privitor.explosions_and_stuff.entity;

import net.privitor.explosions_and_stuff.entity.custom.SuperSonicCannonEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "explosionsandstuff");

/**
 * The hitbox is 0.1 wide and 100 tall, in the MISC category, and the same id is used for the
 * registry name and the builder.
 */
public static final DeferredHolder<EntityType<?>, EntityType<SuperSonicCannonEntity>> SUPER_SONIC_CANNON_ENTITY =
            ENTITY_TYPES.register("super_sonic_cannon_entity", () -> EntityType.Builder.of(SuperSonicCannonEntity::new, MobCategory.MISC)
                    .sized(0.1f, 100f)
                    .build("super_sonic_cannon_entity"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
