/*
 * Adds an extra pool to the warden's entity loot table as that table loads, so wardens can also
 * drop the mod's antenna item. The pool rolls once and picks among three weighted entries. The
 * handler is an instance method, so it only receives events from a bus that an instance of this
 * class has been registered on.
 */
package net.privitor.explosions_and_stuff.events;

import net.privitor.explosions_and_stuff.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;

public class LootTableEventHandler {
    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        // Only the vanilla warden table is changed; every other table passes through untouched.
        if (event.getName().equals(ResourceLocation.fromNamespaceAndPath("minecraft", "entities/warden"))) {
            // Weights total 100, so the single roll gives one antenna 50% of the time, two
            // antennas 25% of the time, and the AIR entry the remaining 25%, which drops nothing.
            LootPool.Builder poolBuilder = LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1))
                    .add(
                        LootItem.lootTableItem(ModItems.WARDEN_ANTENNA.get())
                            .setWeight(50) // 50% chance to drop 1
                            .when(ExplosionCondition.survivesExplosion())
                    )
                    .add(
                        LootItem.lootTableItem(ModItems.WARDEN_ANTENNA.get())
                            .setWeight(25)
                            .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2)))
                            .when(ExplosionCondition.survivesExplosion())
                    )
                    .add(
                        LootItem.lootTableItem(Items.AIR)
                            .setWeight(25)
                    );

            event.getTable().addPool(poolBuilder.build());
        }
    }
}
