// Stand-in for Minecraft's ThrownItemEntity: starts at the owner's eyes, moves and falls, hits the first living entity its box reaches, else the ground.
package net.minecraft;

import java.util.List;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 stack = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        this.owner = owner;
        this.x = owner.x;
        this.y = owner.y + 1.62;
        this.z = owner.z;
        this.stack = stack;
    }

    public void method_16940(class_1799 stack) {
        this.stack = stack;
    }

    protected abstract class_1792 method_16942();

    @Override
    public class_1799 method_7495() {
        return stack.method_7960() ? new class_1799(method_16942()) : stack;
    }

    // Moves in ten steps so a fast throw can't pass through a mob.
    @Override
    public void method_5773() {
        for (int i = 0; i < 10 && !removed; i++) {
            x += vx / 10;
            y += vy / 10;
            z += vz / 10;
            class_238 box = method_5829();
            for (class_1297 e : List.copyOf(world.entities)) {
                if (e != owner && e instanceof class_1309 && e.method_5805() && e.method_5829().intersects(box)) {
                    method_7488(new class_239(x, y, z, e));
                    return;
                }
            }
            if (y <= 0) {
                y = 0;
                method_7488(new class_239(x, y, z, null));
                return;
            }
        }
        vy -= 0.03;
    }
}
