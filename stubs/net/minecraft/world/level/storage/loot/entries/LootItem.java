// Stand-in for Minecraft's LootItem; conditions pass (no explosions).
package net.minecraft.world.level.storage.loot.entries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
public record LootItem(ItemLike item, int getWeight, ConstantValue count) {
    public static LootItem lootTableItem(ItemLike item) { return new LootItem(item, 1, ConstantValue.exactly(1)); }
    public LootItem setWeight(int weight) { return new LootItem(item, weight, count); }
    /**
     * The condition is dropped, so entries always pass, unlike Minecraft.
     */
    public LootItem when(net.minecraft.world.level.storage.loot.predicates.ExplosionCondition condition) { return this; }
    public LootItem apply(net.minecraft.world.level.storage.loot.functions.SetItemCountFunction function) { return new LootItem(item, getWeight, function.count()); }
    public net.minecraft.world.item.ItemStack createItemStack(net.minecraft.util.RandomSource random) { return new net.minecraft.world.item.ItemStack(item.asItem(), count.getInt(random)); }
}
