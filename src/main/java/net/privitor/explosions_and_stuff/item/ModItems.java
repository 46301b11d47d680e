/*
 * Defines the mod's items in a deferred item register under the explosionsandstuff namespace. The
 * three remote items form a chain of stages, intact, cracked and broken, that the item classes
 * swap between on use, and each stacks to one. The antenna and dust are plain items. register
 * attaches the register to the mod event bus so the suppliers run during registration.
 */
package net.privitor.explosions_and_stuff.item;

import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonBrokenItem;
import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonCrackedItem;
import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("explosionsandstuff");

    /**
     * Stack size 1 means the held-item swap on use replaces exactly one remote.
     */
    public static final DeferredItem<Item> SUPER_SONIC_CANNON_REMOTE = ITEMS.register("super_sonic_cannon_remote",
            () -> new SuperSonicCannonItem(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> SUPER_SONIC_CANNON_REMOTE_CRACKED = ITEMS.register("super_sonic_cannon_remote_cracked",
            () -> new SuperSonicCannonCrackedItem(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> SUPER_SONIC_CANNON_REMOTE_BROKEN = ITEMS.register("super_sonic_cannon_remote_broken",
            () -> new SuperSonicCannonBrokenItem(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> WARDEN_ANTENNA = ITEMS.register("warden_antenna",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> WARDEN_DUST = ITEMS.register("warden_dust",
            () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
