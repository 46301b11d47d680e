// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.world.level.ItemLike;
public class ShapedRecipeBuilder extends RecipeProvider.Builder {
    final JsonObject key = new JsonObject();
    final JsonArray pattern = new JsonArray();
    ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super("crafting_shaped", category, result, 1); json.add("key", key); json.add("pattern", pattern); }
    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }

    /**
     * A repeated symbol just replaces its ingredient here, unlike Minecraft, which throws for a
     * symbol already defined.
     */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), net.minecraft.world.item.crafting.Ingredient.of(item).toJson());
        new java.util.TreeMap<>(key.asMap()).forEach((k, v) -> key.add(k, key.remove(k)));
        return this;
    }
}
