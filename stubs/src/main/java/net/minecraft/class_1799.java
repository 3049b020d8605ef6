// Stand-in for Minecraft's ItemStack: item, count, damage and data components; copies are deep.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count, damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public int method_7914() {
        return item.maxCount;
    }

    public int method_7947() {
        return count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, item.maxDamage));
    }

    public boolean isDamageable() {
        return !method_7960() && item.maxDamage > 0;
    }

    public boolean method_7986() {
        return isDamageable() && damage > 0;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    // Writes the registry id, count and custom data into the prefix compound.
    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        class_2487 nbt = (class_2487) prefix;
        // Only id, count and custom data are written, with custom data as a top-level key, while
        // the game's codec writes every changed component, including damage, under a components
        // compound.
        nbt.method_10582("id", class_7923.itemId(item).toString());
        nbt.method_10569("count", count);
        class_9279 data = method_58695(class_9334.field_49628, null);
        if (data != null) nbt.method_10566("custom_data", data.method_57461());
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 c)) return Optional.empty();
        // An unknown id gives an empty Optional, and damage is not read back.
        class_1792 item = c.method_10558("id").map(id -> class_7923.item(class_2960.parse(id))).orElse(null);
        if (item == null) return Optional.empty();
        class_1799 stack = new class_1799(item, c.method_10550("count").orElse(1));
        c.getCompound("custom_data").ifPresent(d -> stack.method_57379(class_9334.field_49628, class_9279.method_57456(d)));
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        return class_7923.itemId(item) + " x" + count + " damage=" + damage + " glint=" + item.method_7886(this)
                + " data=" + method_58695(class_9334.field_49628, class_9279.field_49302);
    }
}
