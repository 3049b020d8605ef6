// Stand-in for Minecraft's Registries: the four registries the mod registers into.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>("entity_type");
    public static final class_7922<class_1792> field_41178 = new class_2370<>("item");
    public static final class_2378<class_3414> field_41172 = new class_2370<>("sound_event");
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>("menu");

    public static class_2960 itemId(class_1792 item) {
        return ((class_2370<class_1792>) field_41178).getId(item);
    }

    public static class_1792 item(class_2960 id) {
        return ((class_2370<class_1792>) field_41178).get(id);
    }
}
