// Stand-in for Minecraft's Registry: static registration into a SimpleRegistry.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return ((class_2370<V>) registry).add(id, entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return ((class_2370<V>) registry).add(key.value, entry);
    }
}
