// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.util.*;
public class ResourceManager {
    /**
     * Reads only from the classpath under assets, with no resource-pack layering as in Minecraft.
     */
    public InputStream open(net.minecraft.resources.ResourceLocation location) throws IOException {
        var path = "assets/" + location.getNamespace() + "/" + location.getPath();
        return Optional.ofNullable(getClass().getResourceAsStream("/" + path)).orElseThrow(() -> new FileNotFoundException(path));
    }

    public static List<String> list(String folder) {
        var names = new ArrayList<String>();
        try {
            for (var url : Collections.list(ResourceManager.class.getClassLoader().getResources(folder))) names.addAll(List.of(Objects.requireNonNullElse(new File(url.toURI()).list(), new String[0])));
        } catch (Exception e) { throw new IllegalStateException("Cannot list " + folder, e); }
        return names;
    }
}
