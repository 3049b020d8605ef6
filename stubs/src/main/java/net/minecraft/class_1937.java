// Stand-in for Minecraft's World: time, entities, random, damage sources and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    /**
     * Fixed seed here, unlike the game's world random.
     */
    public final class_5819 field_9229 = class_5819.create(0L);
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id);
    }

    public class_1297 method_66347(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_5455 method_30349() {
        return class_5455.INSTANCE;
    }

    public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /**
     * Always adds and returns true, while the game's server world refuses a removed or already
     * present entity.
     */
    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        System.out.println("spawned " + entity.name);
        return true;
    }
}
