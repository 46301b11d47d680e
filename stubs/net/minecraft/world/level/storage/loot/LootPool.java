// Stand-in for Minecraft's LootPool; its Builder is the pool.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
public class LootPool {
    ConstantValue rolls;
    final List<LootItem> entries = new ArrayList<>();

    public static Builder lootPool() { return new Builder(); }

    void addRandomItems(List<net.minecraft.world.item.ItemStack> drops, net.minecraft.util.RandomSource random) {
        for (int roll = rolls.getInt(random); roll > 0; roll--) {
            int pick = random.nextInt(Math.max(1, entries.stream().mapToInt(LootItem::getWeight).sum()));
            for (var entry : entries) if ((pick -= entry.getWeight()) < 0) { drops.add(entry.createItemStack(random)); break; }
        }
    }

    /**
     * build returns this builder, so later add calls still change the built pool, unlike
     * Minecraft.
     */
    public static class Builder extends LootPool {
        public Builder setRolls(ConstantValue rolls) { this.rolls = rolls; return this; }
        public Builder add(LootItem entry) { entries.add(entry); return this; }
        public LootPool build() { return this; }
    }
}
