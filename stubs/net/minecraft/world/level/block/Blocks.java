// Stand-in for Minecraft's Blocks: the flat world's.
package net.minecraft.world.level.block;
public class Blocks {
    public static final Block AIR = register("air"), STONE = register("stone");
    private static Block register(String name) {
        var block = new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.of());
        net.minecraft.core.registries.BuiltInRegistries.BLOCK.register(net.minecraft.resources.ResourceLocation.parse(name), block);
        return block;
    }
}
