// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public class DeferredRegister<T> {
    final ResourceKey<? extends Registry<T>> key;
    final String modid;
    final List<Consumer<Registry<T>>> entries = new ArrayList<>();

    DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return create(registry.key(), modid); }
    public static Items createItems(String modid) { return new Items(modid); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(DeferredHolder::new, name, supplier); }

    <I extends T, H extends DeferredHolder<T, I>> H add(Function<ResourceKey<T>, H> holders, String name, Supplier<? extends I> supplier) {
        // No duplicate-name check here; NeoForge throws on a repeated name.
        H holder = holders.apply(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(modid, name)));
        entries.add(registry -> registry.register(holder.key.location(), holder.value = supplier.get()));
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void register(net.neoforged.bus.api.IEventBus bus) {
        // Can be called more than once here; NeoForge throws if registered to a second bus.
        bus.addListener(RegisterEvent.class, event -> { if (event.registry.key().equals(key)) entries.forEach(entry -> entry.accept((Registry<T>) event.registry)); });
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String modid) { super(Registries.ITEM, modid); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return add(DeferredItem::new, name, supplier); }
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String modid) { super(Registries.BLOCK, modid); }
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return add(DeferredBlock::new, name, supplier); }
    }
}
