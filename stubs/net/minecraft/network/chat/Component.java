// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;
import java.util.*;
public record Component(String key, Object[] args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        for (var ns : net.minecraft.server.packs.resources.ResourceManager.list("assets")) {
            var json = net.minecraft.core.RegistryAccess.readJson("assets/" + ns + "/lang/en_us.json");
            if (json != null) json.asMap().forEach((k, v) -> LANGUAGE.put(k, v.getAsString()));
        }
    }

    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public String toString() { return getString(); }

    public String getString() {
        var format = LANGUAGE.get(key);
        // Throws on a bad or mismatched specifier; Minecraft's translations fall back to showing
        // the key.
        return args == null || format == null ? key : String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
