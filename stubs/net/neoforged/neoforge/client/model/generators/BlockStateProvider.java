// Stand-in for NeoForge's BlockStateProvider; it writes no models.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.data.*;
import net.minecraft.world.level.block.Block;
public abstract class BlockStateProvider implements DataProvider {
    public BlockStateProvider(PackOutput output, String modid, net.neoforged.neoforge.common.data.ExistingFileHelper helper) {}
    protected abstract void registerStatesAndModels();
    public ModelFile cubeAll(Block block) { return new ModelFile(); }
    /**
     * Throws here, where NeoForge writes the blockstate and item model.
     */
    public void simpleBlockWithItem(Block block, ModelFile model) { throw new UnsupportedOperationException("block model of " + block); }
    public void run() { registerStatesAndModels(); }
}
