// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.data.*;
public abstract class ItemModelProvider implements DataProvider {
    public ItemModelProvider(PackOutput output, String modid, net.neoforged.neoforge.common.data.ExistingFileHelper helper) {}
    protected abstract void registerModels();
    /**
     * Writes no files; NeoForge's writes each generated model as JSON.
     */
    public void run() { registerModels(); }
}
