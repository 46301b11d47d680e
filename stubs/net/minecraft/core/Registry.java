// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<ResourceLocation, T> entries) {
    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>()); }
    /**
     * Gives null for an unknown id, even in BLOCK and ITEM, which Minecraft defaults to air.
     */
    public T get(ResourceLocation id) { return entries.get(id); }
    public void register(ResourceLocation id, T value) { if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location()); }
    public ResourceLocation getKey(T value) { for (var e : entries.entrySet()) if (e.getValue() == value) return e.getKey(); return null; }

    public Holder<T> getHolderOrThrow(ResourceKey<T> id) {
        var value = get(id.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        return () -> value;
    }
}
