// Stand-in for Minecraft's ProjectileEntity: an owner, aiming from pitch and yaw, a collision hook.
package net.minecraft;

public class class_1676 extends class_1297 {
    protected class_1297 owner;

    public class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // Divergence is left out so a throw is repeatable.
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed + shooter.vx;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed + shooter.vy;
        vz = Math.cos(w) * Math.cos(p) * speed + shooter.vz;
    }

    protected void method_7488(class_239 hit) {
    }

    public class_1297 method_24921() {
        return owner;
    }
}
