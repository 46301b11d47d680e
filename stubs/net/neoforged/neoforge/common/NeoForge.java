// Stand-in for NeoForge's NeoForge.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
/**
 * Unlike NeoForge's bus, this one is built with the class check only.
 */
public interface NeoForge {
    IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (net.neoforged.fml.event.IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type.getName() + " is a mod bus event, not one of the game bus");
    }).build();
}
