// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;
import java.util.*;
public record DataGenerator(PackOutput getPackOutput, List<DataProvider> providers) {
    public DataGenerator(java.nio.file.Path outputFolder) { this(new PackOutput(outputFolder), new ArrayList<>()); }
    public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }
    /**
     * Keeps no output cache, unlike Minecraft's DataGenerator.
     */
    public void run() { providers.forEach(DataProvider::run); }
}
