// Stand-in for Minecraft's SingleItemRecipeBuilder.
package net.minecraft.data.recipes;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
public class SingleItemRecipeBuilder extends RecipeProvider.Builder {
    SingleItemRecipeBuilder(Ingredient ingredient, ItemLike result, int count) { super("stonecutting", null, result, count); json.add("ingredient", ingredient.toJson()); }
    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { return new SingleItemRecipeBuilder(ingredient, result, count); }
}
