// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    /**
     * Public here, while Brigadier's constructor is private and builders come from the static
     * argument().
     */
    public RequiredArgumentBuilder(String name, com.mojang.brigadier.arguments.ArgumentType<T> type) { super(name, type); }
}
