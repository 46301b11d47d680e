// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;
import java.nio.file.*;
import java.util.*;
public record ModConfigSpec(List<ConfigValue<?>> values, String defaults) {
    /**
     * Parses flat name = value lines only and never rewrites bad values, which NeoForge corrects
     * in the file.
     */
    public void load(Path file) throws java.io.IOException {
        if (!Files.exists(file)) { Files.createDirectories(file.getParent()); Files.writeString(file, defaults); }
        for (var v : values) v.value = v.defaultValue;
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.split("=", 2);
            if (!line.startsWith("#") && parts.length == 2) for (var v : values) if (v.name.equals(parts[0].trim())) v.parse(parts[1].trim());
        }
    }

    public static class Builder {
        final List<ConfigValue<?>> values = new ArrayList<>();
        String comment = "", defaults = "";

        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            defaults += "#" + comment + "\n" + name + " = " + defaultValue + "\n";
            comment = "";
            var value = new ConfigValue<>(name, defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values, defaults); }
    }

    public static class ConfigValue<T> {
        final String name;
        final T defaultValue;
        Object value;

        ConfigValue(String name, T defaultValue) { this.name = name; this.defaultValue = defaultValue; }
        void parse(String text) {
            // Reads numbers only, unlike NeoForge's specs, which also hold booleans and strings.
            Object read = text.matches("[-+]?\\d+") ? (Object) Integer.valueOf(text) : Double.valueOf(text);
            value = defaultValue.getClass().isInstance(read) ? read : defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get() { return (T) Optional.ofNullable(value).orElseThrow(() -> new IllegalStateException("Cannot get config value before config is loaded: " + name)); }
    }
}
