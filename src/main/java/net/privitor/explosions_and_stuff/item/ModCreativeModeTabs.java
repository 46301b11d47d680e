/*
 * Declares the mod's single creative inventory tab through a deferred register. The tab uses the
 * intact cannon remote as its icon and lists the three remote stages, the warden antenna, the
 * warden dust and the warden rod block. register must be called with the mod event bus during
 * setup, or the tab never reaches the registry.
 */
package net.privitor.explosions_and_stuff.item;

import java.util.function.Supplier;

import net.privitor.explosions_and_stuff.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "explosionsandstuff");

    /**
     * The builder lambda runs only when the registry fires, so the item suppliers used for the
     * icon and contents are resolved then, not at class load.
     */
    public static final Supplier<CreativeModeTab> EXPLOSIONSANDSTUFF_ITEMS_TAB = CREATIVE_MODE_TAB.register("explosionsandstuff_items_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.SUPER_SONIC_CANNON_REMOTE.get()))
                    .title(Component.translatable("creativetab.explosionsandstuff.explosionsandstuff_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Items appear in the tab in the order they are accepted here.
                        output.accept(ModItems.SUPER_SONIC_CANNON_REMOTE);
                        output.accept(ModItems.SUPER_SONIC_CANNON_REMOTE_CRACKED);
                        output.accept(ModItems.SUPER_SONIC_CANNON_REMOTE_BROKEN);
                        output.accept(ModItems.WARDEN_ANTENNA);
                        output.accept(ModItems.WARDEN_DUST);
                        output.accept(ModBlocks.WARDEN_ROD);
                    }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }

}
