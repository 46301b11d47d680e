// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
/**
 * Offers no register methods, unlike NeoForge.
 */
public class RegisterEvent extends net.neoforged.bus.api.Event {
    final Registry<?> registry;
    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
