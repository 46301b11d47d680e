// Stand-in for Minecraft's Commands.
package net.minecraft.commands;
import com.mojang.brigadier.builder.*;
public interface Commands {
    static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, com.mojang.brigadier.arguments.ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
}
