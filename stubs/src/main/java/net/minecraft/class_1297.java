// Stand-in for Minecraft's Entity: position, rotation, velocity, box, fire ticks, hurt immunity; a tick moves it by its velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public String name;
    public class_1937 world;
    public double x, y, z, vx, vy, vz;
    public float yaw, pitch, width = 0.6f, height = 1.8f;
    public boolean sneaking, removed;
    public int fireTicks;
    // timeUntilRegen: hurt-immunity ticks left after a hit
    public int field_6008;
    private final UUID uuid = UUID.randomUUID();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        if (type != null) {
            this.name = type.id.toString();
            this.width = type.width;
            this.height = type.height;
        }
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * This stub's tick only counts down hurt immunity and adds velocity to position; Minecraft's
     * entities also collide with blocks and lose speed to drag.
     */
    public void method_5773() {
        if (field_6008 > 0) field_6008--;
        x += vx;
        y += vy;
        z += vz;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5762(double dx, double dy, double dz) {
        vx += dx;
        vy += dy;
        vz += dz;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) Math.floor(seconds * 20));
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public class_5455 method_56673() {
        return world.method_30349();
    }

    /**
     * Prints a removed line for the host output; Minecraft's discard prints nothing.
     */
    public void method_31472() {
        if (removed) return;
        removed = true;
        world.entities.remove(this);
        System.out.println("removed " + name);
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_31481() {
        return removed;
    }

    @Override
    public String toString() {
        return String.format("%s pos=(%.2f, %.2f, %.2f) vel=(%.3f, %.3f, %.3f) fire=%d alive=%s",
                name, x, y, z, vx, vy, vz, fireTicks, method_5805());
    }
}
