// Stand-in for DataFixerUpper's Codec: JSON only.
package com.mojang.serialization;
import com.google.gson.JsonElement;
import java.util.function.Function;
public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    public static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) { return new Codec<>(encoder, decoder); }
    /**
     * Handles JSON only and returns plain values, while DataFixerUpper codecs work through
     * DynamicOps and return a DataResult.
     */
    public JsonElement encode(A value) { return encoder.apply(value); }
    public A decode(JsonElement json) { return decoder.apply(json); }
}
