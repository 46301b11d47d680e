/*
 * Registers one block with default properties, warden_rod, in this mod's block register, and a
 * block item with the same id in ModItems' register; register attaches the block register to the
 * mod event bus.
 */
package net.privitor.explosions_and_stuff.block;

import net.privitor.explosions_and_stuff.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("explosionsandstuff");

    public static final DeferredBlock<Block> WARDEN_ROD = BLOCKS.register("warden_rod",
            () -> new Block(BlockBehaviour.Properties.of()));

    static {
        // Runs once, when this class first loads; the supplier calls WARDEN_ROD.get() only later,
        // after the block exists.
        ModItems.ITEMS.register("warden_rod", () -> new BlockItem(WARDEN_ROD.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
