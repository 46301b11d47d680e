// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;
/**
 * Bounds are exposed as min() and max() here, while Brigadier offers getMinimum() and
 * getMaximum().
 */
public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(com.mojang.brigadier.context.CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
    public Integer parse(com.mojang.brigadier.StringReader reader) { return reader.readNumber("Integer", Double::intValue, min, max); }
}
