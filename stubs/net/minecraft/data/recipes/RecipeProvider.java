// Stand-in for Minecraft's RecipeProvider; writes no advancements.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;
public abstract class RecipeProvider implements DataProvider {
    final PackOutput output;
    public RecipeProvider(PackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> registries) { this.output = output; }
    protected abstract void buildRecipes(RecipeOutput recipeOutput);
    protected static ItemLike has(ItemLike item) { return item; }

    public void run() {
        buildRecipes((id, json) -> {
            var path = output.getOutputFolder().resolve("data/" + net.minecraft.resources.ResourceLocation.parse(id).toString().replace(":", "/recipe/") + ".json");
            try {
                Files.createDirectories(path.getParent());
                Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    public static class Builder {
        final JsonObject json = new JsonObject(), result = new JsonObject();

        Builder(String type, RecipeCategory category, ItemLike item, int count) {
            json.addProperty("type", "minecraft:" + type);
            if (category != null) json.addProperty("category", category.name().toLowerCase());
            result.addProperty("count", count);
            result.addProperty("id", item.asItem().toString());
        }

        /**
         * Ignores its criterion; Minecraft's builders throw on save when none was given.
         */
        public Builder unlockedBy(String name, ItemLike criterion) { return this; }
        /**
         * Minecraft's save also throws when the id equals the result item's default one.
         */
        public void save(RecipeOutput output, String id) { json.add("result", result); output.accept(id, json); }
    }
}
