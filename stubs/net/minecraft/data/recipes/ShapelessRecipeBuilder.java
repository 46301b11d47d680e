// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;
import net.minecraft.world.level.ItemLike;
public class ShapelessRecipeBuilder extends RecipeProvider.Builder {
    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("crafting_shapeless", category, result, count); json.add("ingredients", new com.google.gson.JsonArray()); }
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder requires(ItemLike item) { json.getAsJsonArray("ingredients").add(net.minecraft.world.item.crafting.Ingredient.of(item).toJson()); return this; }
}
