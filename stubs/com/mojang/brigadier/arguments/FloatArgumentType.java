// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;
/**
 * Bounds are exposed as min() and max() here, while Brigadier offers getMinimum() and
 * getMaximum().
 */
public record FloatArgumentType(float min, float max) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
    public static float getFloat(com.mojang.brigadier.context.CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }
    public Float parse(com.mojang.brigadier.StringReader reader) { return reader.readNumber("Float", Double::floatValue, min, max); }
}
