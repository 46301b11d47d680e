// Stand-in for FML's loader: builds the mod, posts start events.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
public interface ModLoader {
    IEventBus MOD_BUS = BusBuilder.builder().build();

    /**
     * Stands in for the whole client start-up, always as Dist.CLIENT, with none of FML's parallel
     * loading stages.
     */
    static EntityRenderersEvent.RegisterRenderers load() throws Exception {
        var loader = ModLoader.class.getClassLoader();
        var toml = loader.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        if ("jar".equals(toml.getProtocol())) FileSystems.newFileSystem(toml.toURI(), Map.of());
        Path file = Path.of(toml.toURI()), root = file.getParent().getParent();
        var id = java.util.regex.Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(file));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        var container = new ModContainer(id.group(1));
        var classes = new ArrayList<Class<?>>();
        try (var files = Files.walk(root)) {
            for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("-"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().toList()) classes.add(loader.loadClass(name));
        }
        for (var c : classes) {
            var mod = c.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(container.modId()) || !List.of(mod.dist()).contains(Dist.CLIENT)) continue;
            var constructor = c.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(t -> t == IEventBus.class ? MOD_BUS : t == ModContainer.class ? container : t == Dist.class ? Dist.CLIENT : null).toArray());
            System.out.println("constructed @Mod class " + c.getName());
        }
        for (var c : classes) {
            var subscriber = c.getAnnotation(EventBusSubscriber.class);
            // Ignores modid; FML registers only subscribers for the mod being loaded.
            if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : net.neoforged.neoforge.common.NeoForge.EVENT_BUS).register(c);
            System.out.println("registered @EventBusSubscriber " + c.getName() + " on the " + subscriber.bus().name().toLowerCase() + " bus");
        }
        net.minecraft.core.registries.BuiltInRegistries.ALL.forEach(registry -> MOD_BUS.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)));
        MOD_BUS.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        var renderers = MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        MOD_BUS.post(new RegisterParticleProvidersEvent());
        MOD_BUS.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
        return renderers;
    }
}
