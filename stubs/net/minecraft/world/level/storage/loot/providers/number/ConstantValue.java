// Stand-in for Minecraft's ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;
public record ConstantValue(float value) {
    public static ConstantValue exactly(float value) { return new ConstantValue(value); }
    public int getInt(net.minecraft.util.RandomSource random) { return Math.round(value); }
}
