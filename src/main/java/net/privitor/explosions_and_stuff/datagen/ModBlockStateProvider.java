/*
 * Data generator for block states and block models under the explosionsandstuff namespace. The
 * data run calls registerStatesAndModels, which registers nothing as written.
 */
package net.privitor.explosions_and_stuff.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "explosionsandstuff", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
    }

    /**
     * Writes a cube model that uses one texture on all six faces, plus a blockstate and an item
     * model that both point to it.
     */
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
}
