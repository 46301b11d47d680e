// Stand-in for Minecraft's Options.
package net.minecraft.client;
public class Options {
    public java.util.function.Supplier<Integer> fov() { return () -> 70; }
}
