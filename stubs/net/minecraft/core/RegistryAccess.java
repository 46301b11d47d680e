// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;
import com.google.gson.*;
import java.io.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.damagesource.DamageType;
public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);

    public RegistryAccess() {
        for (var ns : ResourceManager.list("data"))
            for (var file : ResourceManager.list("data/" + ns + "/damage_type")) {
                var json = readJson("data/" + ns + "/damage_type/" + file);
                damageTypes.register(new ResourceLocation(ns, file.replace(".json", "")), new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
            }
    }

    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        // Only damage types exist here; the game's registry access holds every dynamic registry.
        if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<T>) damageTypes;
    }

    public static JsonObject readJson(String path) {
        try (var in = RegistryAccess.class.getResourceAsStream("/" + path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new IllegalStateException("Cannot read " + path, e); }
    }
}
