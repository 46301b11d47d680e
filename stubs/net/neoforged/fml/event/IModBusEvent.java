// Stand-in for FML's IModBusEvent: marks the events of the mod bus.
package net.neoforged.fml.event;
public interface IModBusEvent {}
