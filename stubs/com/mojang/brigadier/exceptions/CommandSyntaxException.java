// Stand-in for Brigadier's CommandSyntaxException (unchecked here).
package com.mojang.brigadier.exceptions;
public class CommandSyntaxException extends RuntimeException {
    public CommandSyntaxException(String message) { super(message); }
}
