/*
 * Generates the mod's crafting and stonecutting recipes as data files. The data run calls
 * buildRecipes with a RecipeOutput sink. Each builder chain sets the inputs, adds a recipe-book
 * unlock criterion and saves under an explicit id. The recipes form a chain: a warden antenna
 * becomes warden dust, dust around a lightning rod makes the warden rod, and the rod plus a lever
 * and an iron ingot, or plus a broken or cracked remote, yields the super sonic cannon remote.
 */
package net.privitor.explosions_and_stuff.datagen;

import java.util.concurrent.CompletableFuture;

import net.privitor.explosions_and_stuff.block.ModBlocks;
import net.privitor.explosions_and_stuff.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Single-column shape: rod on top, lever in the middle, ingot at the bottom. Three recipes
        // produce this same remote, so each one is saved under its own id; RecipeProvider rejects
        // duplicate ids, and the default id taken from the output item would collide.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SUPER_SONIC_CANNON_REMOTE.get())
                .pattern("R")
                .pattern("L")
                .pattern("I")
                .define('R', ModBlocks.WARDEN_ROD)
                .define('L', Items.LEVER)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_warden_rod", has(ModBlocks.WARDEN_ROD))
                .save(recipeOutput, "explosionsandstuff:super_sonic_cannon_remote_from_scratch");

        // Two-row recipe: a warden rod placed above a broken remote gives a working remote. The
        // cracked variant below uses the same layout.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SUPER_SONIC_CANNON_REMOTE.get())
                .pattern("R")
                .pattern("B")
                .define('R', ModBlocks.WARDEN_ROD)
                .define('B', ModItems.SUPER_SONIC_CANNON_REMOTE_BROKEN)
                .unlockedBy("has_warden_rod", has(ModBlocks.WARDEN_ROD))
                .save(recipeOutput, "explosionsandstuff:super_sonic_cannon_remote_from_broken");

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SUPER_SONIC_CANNON_REMOTE.get())
                .pattern("R")
                .pattern("C")
                .define('R', ModBlocks.WARDEN_ROD)
                .define('C', ModItems.SUPER_SONIC_CANNON_REMOTE_CRACKED)
                .unlockedBy("has_warden_rod", has(ModBlocks.WARDEN_ROD))
                .save(recipeOutput, "explosionsandstuff:super_sonic_cannon_remote_from_cracked");

        // Stonecutter route: one antenna gives 4 warden dust. This matches the shapeless crafting
        // recipe that follows, so both stations yield the same amount.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(ModItems.WARDEN_ANTENNA),
                        RecipeCategory.MISC,
                        ModItems.WARDEN_DUST,
                        4
                )
                .unlockedBy("has_warden_antenna", has(ModItems.WARDEN_ANTENNA))
                .save(recipeOutput, "explosionsandstuff:cutting_warden_dust_from_antenna");

        // Shapeless crafting: a single antenna anywhere in the grid gives 4 dust.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.WARDEN_DUST.get(), 4)
                .requires(ModItems.WARDEN_ANTENNA)
                .unlockedBy("has_warden_antenna", has(ModItems.WARDEN_ANTENNA))
                .save(recipeOutput, "explosionsandstuff:crafting_warden_dust_from_antenna");

        // Plus-shaped pattern: the lightning rod sits in the centre with dust on its four sides,
        // and the spaces leave the corners empty. That uses 4 dust, which is exactly what one
        // antenna produces.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.WARDEN_ROD.get())
                .pattern(" D ")
                .pattern("DRD")
                .pattern(" D ")
                .define('R', Items.LIGHTNING_ROD)
                .define('D', ModItems.WARDEN_DUST)
                .unlockedBy("has_warden_dust", has(ModItems.WARDEN_DUST.get()))
                .save(recipeOutput, "explosionsandstuff:warden_rod_from_dust");
    }
}
