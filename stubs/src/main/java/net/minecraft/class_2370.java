// Stand-in for Minecraft's SimpleRegistry: one entry an id; registering an id twice fails, as in the game.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    public final class_2960 id;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(String path) {
        this.id = class_2960.method_60655("minecraft", path);
    }

    <E extends T> E add(class_2960 key, E entry) {
        if (entries.containsKey(key)) throw new IllegalStateException("Duplicate id " + key + " in " + id);
        // A value already registered under another id is accepted here, while the game rejects it.
        entries.put(key, entry);
        ids.put(entry, key);
        System.out.println("registered " + id + " " + key);
        return entry;
    }

    public T get(class_2960 key) {
        return entries.get(key);
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
