// Stand-in for Minecraft's Items: the vanilla ones named.
package net.minecraft.world.item;
public class Items {
    public static final Item AIR = register("air"), LEVER = register("lever"), IRON_INGOT = register("iron_ingot"),
            LIGHTNING_ROD = register("lightning_rod"), SCULK_CATALYST = register("sculk_catalyst"), ROTTEN_FLESH = register("rotten_flesh");
    private static Item register(String name) {
        var item = new Item(new Item.Properties());
        net.minecraft.core.registries.BuiltInRegistries.ITEM.register(net.minecraft.resources.ResourceLocation.parse(name), item);
        return item;
    }
}
