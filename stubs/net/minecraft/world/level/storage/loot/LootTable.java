// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public record LootTable(List<LootPool> pools) {
    public static final LootTable EMPTY = new LootTable();
    public LootTable(LootPool... pools) { this(new ArrayList<>(List.of(pools))); }
    public void addPool(LootPool pool) { pools.add(pool); }
    public List<ItemStack> getRandomItems() {
        var drops = new ArrayList<ItemStack>();
        // A fresh RandomSource per pool; Minecraft's version draws from a loot context.
        pools.forEach(pool -> pool.addRandomItems(drops, net.minecraft.util.RandomSource.create()));
        drops.removeIf(ItemStack::isEmpty);
        return drops;
    }
}
