// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private final String name;
    private final ArgumentType<?> type;
    private Command<S> command;
    ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }

    /**
     * Brigadier's builders only build a tree, and its dispatcher parses it; here the first child
     * that accepts the word wins, and a failing argument ends the search.
     */
    public Command<S> parse(StringReader reader, Map<String, Object> values) {
        if (!reader.canRead()) return Optional.ofNullable(command).orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
        if (!name.isEmpty()) reader.skip();
        int start = reader.getCursor();
        for (var child : arguments) {
            reader.setCursor(start);
            if (child.type != null) values.put(child.name, child.type.parse(reader));
            else if (!reader.readWord().equals(child.name)) continue;
            return child.parse(reader, values);
        }
        throw new CommandSyntaxException(name.isEmpty() ? "Unknown or incomplete command" : "Incorrect argument for command");
    }
}
