// Stand-in for Minecraft's Ingredient, as recipe JSON.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
public record Ingredient(JsonElement toJson) {
    public static Ingredient of(net.minecraft.world.level.ItemLike item) { return new Ingredient(new Gson().toJsonTree(java.util.Map.of("item", item.asItem().toString()))); }
}
