// Stand-in for Minecraft's RegistryKey: a registry's id and an entry's id.
package net.minecraft;

public final class class_5321<T> {
    public final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    /**
     * New key each call; no equals, unlike Minecraft's interned keys.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(registry.value, id);
    }

    static <T> class_5321<class_2378<T>> ofRegistry(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }

    @Override
    public String toString() {
        return registry + " " + value;
    }
}
