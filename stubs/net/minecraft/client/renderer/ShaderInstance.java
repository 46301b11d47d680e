// Stand-in for Minecraft's ShaderInstance: files, uniforms.
package net.minecraft.client.renderer;
import com.google.gson.*;
import com.mojang.blaze3d.shaders.AbstractUniform;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
public class ShaderInstance {
    private final ResourceLocation name;
    private final Map<String, AbstractUniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceManager rm, ResourceLocation name, com.mojang.blaze3d.vertex.VertexFormat format) throws IOException {
        this.name = name;
        JsonObject json;
        try (var in = new InputStreamReader(rm.open(file(name, ".json")))) { json = JsonParser.parseReader(in).getAsJsonObject(); }
        // The vertex and fragment files are only opened to check that they exist; the game
        // compiles and links them.
        rm.open(file(ResourceLocation.parse(json.get("vertex").getAsString()), ".vsh")).close();
        rm.open(file(ResourceLocation.parse(json.get("fragment").getAsString()), ".fsh")).close();
        if (json.has("uniforms")) for (var e : json.getAsJsonArray("uniforms")) {
            var u = e.getAsJsonObject();
            uniforms.put(u.get("name").getAsString(), new AbstractUniform(u.has("values") ? new Gson().fromJson(u.get("values"), float[].class) : new float[0]));
        }
        System.out.println("loaded shader " + name);
    }

    private static ResourceLocation file(ResourceLocation id, String ext) { return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "shaders/core/" + id.getPath() + ext); }
    public String getName() { return name.toString(); }
    /**
     * Each miss gets a new empty uniform, where the game returns one shared dummy.
     */
    public AbstractUniform safeGetUniform(String uniform) { return uniforms.getOrDefault(uniform, new AbstractUniform(null)); }
}
