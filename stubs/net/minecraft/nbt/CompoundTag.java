// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return (String) values.getOrDefault(key, ""); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public double getDouble(String key) { return (double) values.getOrDefault(key, 0.0); }
    public void putUUID(String key, UUID value) { values.put(key, value); }
    /**
     * True for any value under the key, unlike Minecraft, which needs a four-int UUID array.
     */
    public boolean hasUUID(String key) { return values.containsKey(key); }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
}
