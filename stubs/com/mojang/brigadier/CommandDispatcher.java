// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
    /**
     * Returns nothing here, while Brigadier's register returns the built command node.
     */
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        var args = new java.util.HashMap<String, Object>();
        return root.parse(new StringReader(input), args).run(new com.mojang.brigadier.context.CommandContext<>(source, args));
    }
}
