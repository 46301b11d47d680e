// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public boolean canRead() { return cursor < string.length(); }
    public void skip() { cursor++; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    /**
     * Splits only at spaces, while Brigadier's readers stop at the first character not allowed in
     * the value.
     */
    public String readWord() { String word = string.substring(cursor).split(" ", 2)[0]; cursor += word.length(); return word; }

    public static double number(String word, String kind) {
        if (word.matches(kind.equals("integer") ? "-?\\d+" : "-?\\d*\\.?\\d+|-?\\d+\\.")) return Double.parseDouble(word);
        throw new CommandSyntaxException("Expected " + kind);
    }

    public <N extends Comparable<N>> N readNumber(String kind, java.util.function.Function<Double, N> type, N min, N max) {
        N value = type.apply(number(readWord(), kind.toLowerCase()));
        String bound = value.compareTo(min) < 0 ? "less than " + min : value.compareTo(max) > 0 ? "more than " + max : null;
        if (bound != null) throw new CommandSyntaxException(kind + " must not be " + bound + ", found " + value);
        return value;
    }
}
