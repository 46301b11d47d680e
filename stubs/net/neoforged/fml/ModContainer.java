// Stand-in for FML's ModContainer.
package net.neoforged.fml;
public record ModContainer(String modId) {
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {
        var file = java.nio.file.Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        try { spec.load(file); } catch (java.io.IOException e) { throw new IllegalStateException("Cannot load config " + file, e); }
        System.out.println("config " + type + " loaded from " + file);
    }
}
