// Stand-in for Minecraft's EntityType: a box size and the id it was built with.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public final float width, height;
    public final class_2960 id;

    private class_1299(float width, float height, class_2960 id) {
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public static class class_1300<T extends class_1297> {
        private float width = 0.6f, height = 1.8f;

        // The mod spawns its entity with new, so the factory is not kept.
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>();
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(width, height, key.value);
        }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
