// Stand-in for Minecraft's NbtCompound: typed getters return Optional, empty when the key is absent or holds another type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private <T> Optional<T> typed(String key, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? Optional.of(type.cast(v)) : Optional.empty();
    }

    /**
     * Only a stored int matches here, while the game's getter also reads other numeric types as an
     * int.
     */
    public Optional<Integer> method_10550(String key) {
        return typed(key, Integer.class);
    }

    public Optional<Boolean> method_10577(String key) {
        return typed(key, Boolean.class);
    }

    public Optional<Long> method_10537(String key) {
        return typed(key, Long.class);
    }

    public Optional<String> method_10558(String key) {
        return typed(key, String.class);
    }

    public Optional<class_2499> method_10554(String key) {
        return typed(key, class_2499.class);
    }

    public Optional<class_2487> getCompound(String key) {
        return typed(key, class_2487.class);
    }

    public class_2520 method_10580(String key) {
        // Keys holding an int, boolean, long or string give null here, since those are stored
        // unwrapped, while the game returns their element.
        return typed(key, class_2520.class).orElse(null);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 value) {
        values.put(key, value);
        return value;
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        values.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v instanceof String ? "\"" + v + "\"" : v));
        return sb.append('}').toString();
    }
}
