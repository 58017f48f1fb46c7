// A stand-in made here, not Forge's code.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;

public class ForgeConfigSpec {
    private final Map<String, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();

    // Writes each missing value with its default and each comment, then takes every value from the config.
    public void load(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            if (!config.contains(value.path)) config.set(value.path, value.value);
            value.value = config.get(value.path);
        }
        comments.forEach(config::setComment);
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "", comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            note(path + name);
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            // min and max are ignored here, so out-of-range values load as written; Forge's spec
            // corrects them.
            return add(new IntValue(), name, defaultValue);
        }

        public ForgeConfigSpec build() { return spec; }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
            value.path = note(path + name);
            value.value = defaultValue;
            spec.values.add(value);
            return value;
        }

        private String note(String key) {
            if (comment != null) spec.comments.put(key, comment);
            comment = null;
            return key;
        }
    }

    public static class ConfigValue<T> {
        String path;
        T value;

        public T get() { return value; }

        /**
         * Changes only this value; Forge's set also writes it into the loaded config.
         */
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
