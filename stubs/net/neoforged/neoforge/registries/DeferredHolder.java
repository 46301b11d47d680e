// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.ResourceKey;
public class DeferredHolder<R, T extends R> implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
    final ResourceKey<R> key;
    T value;
    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public ResourceKey<R> getKey() { return key; }
    /**
     * Reads the field only; NeoForge resolves the value from the registry first.
     */
    public T get() { return java.util.Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key.location()); }
    public T value() { return get(); }
}
