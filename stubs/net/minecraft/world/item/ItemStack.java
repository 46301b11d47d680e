// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import net.minecraft.network.chat.Component;
/**
 * Immutable here; Minecraft's stacks can change count.
 */
public record ItemStack(Item getItem, int count) {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public ItemStack(net.minecraft.world.level.ItemLike item) { this(item.asItem(), 1); }
    public boolean isEmpty() { return count <= 0 || getItem == Items.AIR; }
    public Component getHoverName() { return Component.translatable(getItem.getDescriptionId()); }
    public String toString() { return count + " " + getItem; }
}
