// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
    public static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();
    /**
     * Properties are ignored, so stack size and other settings have no effect.
     */
    public Item(Properties properties) {}
    public InteractionResultHolder<ItemStack> use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResultHolder.success(player.getItemInHand(hand)); }
    public String getDescriptionId() { return ("item." + this).replace(':', '.'); }
    public Item asItem() { return this; }
    public String toString() { return "" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this); }
    public static class Properties { public Properties stacksTo(int maxStackSize) { return this; } }
}
