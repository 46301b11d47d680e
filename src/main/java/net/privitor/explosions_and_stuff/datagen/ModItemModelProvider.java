/*
 * Item-model data generator for the explosionsandstuff namespace. The data run calls
 * registerModels, whose body is empty, so this provider writes no item model files.
 */
package net.privitor.explosions_and_stuff.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "explosionsandstuff", existingFileHelper);
    }

    @Override
    protected void registerModels() {
    }
}
